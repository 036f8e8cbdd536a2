// Stand-in for the SDK's object wrapper handed across its service boundary.
package wrap;

public class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
