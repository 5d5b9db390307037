// Stand-in for androidx.databinding:viewbinding, which no registry here serves: the member the bindings use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of a layout's views. */
public interface ViewBinding {
    /** The layout's root view. */
    @NonNull
    View getRoot();
}
