/*
 * Wraps an int together with a kind tag. accept hands the value to one of several sdk callback
 * types chosen by kind, the has-methods test bit masks against the value, and toString renders
 * kind 2 as four characters.
 */
package app.ads;

import sdk.CodeHandler;
import sdk.CodeListener;
import sdk.CodeReceiver;
import sdk.ValueAction;
import sdk.ValueOperation;
import sdk.ValueTask;

public class IntFlags implements ValueAction,  ValueTask, ValueOperation {
    /**
     * Fixed at construction; it selects the cast in accept and the format in toString.
     */
    public final int kind;

    public int value;

    @Override
    public void accept(Object object) {
        // The object must match the cast for its kind, or a ClassCastException follows. Kinds 4
        // and 6 both go to CodeCallback; any kind without a case, including 10 from the copy
        // constructor, goes to CodeListener.
        switch (this.kind) {
            case 4:
                ((client.CodeCallback) object).deliverCode(this.value);
                return;
            case 5:
                ((CodeReceiver) object).receiveCode(this.value);
                return;
            case 6:
                ((client.CodeCallback) object).deliverCode(this.value);
                return;
            case 7:
                ((CodeHandler) object).handleCode(this.value);
                return;
            default:
                ((CodeListener) object).onCode(this.value);
                return;
        }
    }

    /**
     * The argument becomes the kind. Only kind 9 also sets the value, to 2; any other kind returns
     * early and leaves value at 0, so IntFlags(3) has kind 3 and value 0.
     */
    public IntFlags(int value) {
        this.kind = value;
        switch (value) {
            default:
                return;
            case 9:
                value = 2;
                break;
        }
        this.value = value;
    }

    public IntFlags(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Copies only the value; kind is fixed at 10, so accept takes the CodeListener branch and
     * toString uses Object's form.
     */
    public IntFlags(IntFlags other) {
        this.kind = 10;
        this.value = other.value;
    }

    /**
     * True when bit 31 is set, that is, when the value is negative.
     */
    public boolean hasSignBit() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public boolean hasBit4() {
        return hasFlags(4);
    }

    /**
     * True only when every bit of the mask is set in value: value 6 with mask 4 gives true, with
     * mask 5 gives false; a mask of 0 always gives true.
     */
    public boolean hasFlags(int value) {
        return ((this.value & value) == value);
    }

    /**
     * Returns the top byte as 0 to 255; the mask undoes the sign extension of >>, so 0x80FF0000
     * gives 128 rather than -128.
     */
    public static int alphaOf(int value) {
        return value >> 24 & 0xFF;
    }

    // Reads the four bytes of the value as characters, highest byte first.
    public static String fourCharString(int value) {
        return (new StringBuilder(4))
                .append((char)(value >> 24 & 0xFF))
                .append((char)(value >> 16 & 0xFF))
                .append((char)(value >> 8 & 0xFF))
                .append((char)(value & 0xFF))
                .toString();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default:
                return super.toString();
            case 2:
                break;
        }
        return fourCharString(this.value);
    }
}
