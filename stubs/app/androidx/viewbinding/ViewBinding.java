// Stand-in for androidx.viewbinding, which no registry here serves: the type that every
// generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
