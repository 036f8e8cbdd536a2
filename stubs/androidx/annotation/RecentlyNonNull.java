// Stand-in for AndroidX's RecentlyNonNull annotation: marks a value that is not null.
package androidx.annotation;

public @interface RecentlyNonNull {
}
