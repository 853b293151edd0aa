// Stand-in for the design library's FloatingActionButton, whose aar needs the support 28 and
// AppCompat libraries that the app's support-v4 r7 doesn't go with:
// a plain Button, so that the game screen's pause button shows its word and takes clicks.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A text Button here, unlike the library's, an image button that shows an icon.
 */
public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
