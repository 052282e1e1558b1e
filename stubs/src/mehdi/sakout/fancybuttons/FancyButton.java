/*
 * Stand-in (stubs/) for the FancyButtons library, which no registry serves: a plain button
 * showing its text (the library's styling attributes are not rebuilt).
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class FancyButton extends Button {
    /**
     * Only the XML constructor exists here; FancyButton also has FancyButton(Context).
     */
    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
