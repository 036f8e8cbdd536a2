/*
 * Unit tests for IntFlags. They check that accept hands the value to the callback type matching
 * the kind, that a flag check needs every masked bit, that byte reads are unsigned, and what each
 * constructor sets.
 */
package app.ads;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class IntFlagsTest {
    @Test
    public void acceptPicksTheCallbackByKind() {
        List<Integer> seen = new ArrayList<>();
        new IntFlags(14, 4).accept((client.CodeCallback) seen::add);
        new IntFlags(16, 6).accept((client.CodeCallback) seen::add);
        new IntFlags(15, 5).accept((sdk.CodeReceiver) seen::add);
        new IntFlags(17, 7).accept((sdk.CodeHandler) seen::add);
        new IntFlags(13, 3).accept((sdk.CodeListener) seen::add);
        // Each call adds its value once, so the list order equals the call order.
        assertEquals(List.of(14, 16, 15, 17, 13), seen);
    }

    @Test
    public void flagChecksNeedEveryBit() {
        IntFlags flags = new IntFlags(Integer.MIN_VALUE | 5, 0);
        assertTrue(flags.hasFlags(5));
        // 5 sets bits 0 and 2, while 3 also needs bit 1, so a single missing bit fails the check.
        assertFalse(flags.hasFlags(3));
        assertTrue(flags.hasBit4());
        assertTrue(flags.hasSignBit());
        assertFalse(new IntFlags(5, 0).hasSignBit());
    }

    @Test
    public void textFormsReadBytesUnsigned() {
        // The top byte 0x80 must read as 128, not -128.
        assertEquals(128, IntFlags.alphaOf(0x80FF0000));
        // Kind 2 turns the four bytes, high byte first, into four characters. Kind 3 falls back to
        // Object's default form.
        assertEquals("ABCD", new IntFlags(0x41424344, 2).toString());
        assertTrue(new IntFlags(0x41424344, 3).toString().startsWith("app.ads.IntFlags@"));
    }

    @Test
    public void constructorsSetKindAndValue() {
        assertEquals(2, new IntFlags(9).value);
        assertEquals(0, new IntFlags(5).value);
        IntFlags copy = new IntFlags(new IntFlags(7, 4));
        // The copy gets kind 10 rather than the source's 4, while the value 7 carries over.
        assertEquals(10, copy.kind);
        assertEquals(7, copy.value);
    }
}
