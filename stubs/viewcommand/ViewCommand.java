// Stand-in for AndroidX's view command: acts on a view.
package viewcommand;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view, Arguments arguments);

    interface Arguments {
    }
}
