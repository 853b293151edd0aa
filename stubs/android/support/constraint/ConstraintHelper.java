// Stand-in for ConstraintLayout's ConstraintHelper, which is not served here: only what
// view.barrier.Barrier calls. There is no ConstraintLayout to hand the widget to.
package android.support.constraint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import e.BarrierWidget;

public class ConstraintHelper extends View {
    /** The helper's widget in the constraint solver. */
    protected BarrierWidget e;

    public ConstraintHelper(Context context) {
        this(context, null);
    }

    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    protected void init(AttributeSet attrs) {
    }

    /** In the library this hands the widget to the parent ConstraintLayout; there is none here. */
    protected void f() {
    }
}
