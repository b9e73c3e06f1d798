// Stands in for the old Android support library's nested-scrolling parent interface (android.support.v4), which
// the served SmartRefreshLayout 2.0.5 kernel, built against that library, names as a supertype of its layout; the
// app calls none of its members, so it has none here.
package android.support.v4.view;

public interface NestedScrollingParent {
}
