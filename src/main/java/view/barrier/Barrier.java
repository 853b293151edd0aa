/*
 * Wraps the constraint solver's Barrier widget in a view that stays GONE. During init it reads the
 * direction and gone-widget setting from XML attributes, then passes a resolved direction type to
 * the solver.
 */
package view.barrier;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;

public class Barrier extends android.support.constraint.ConstraintHelper {
    private android.support.constraint.solver.widgets.Barrier helper;
    private int type;
    private int resolvedType;

    public Barrier(Context context) {
        super(context);
        super.setVisibility(GONE);
    }

    public Barrier(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(GONE);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        // The solver widget must exist before the attribute loop, because setType and
        // setAllowsGoneWidget write into it.
        this.helper = new android.support.constraint.solver.widgets.Barrier();
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs, BarrierAttrs.BARRIER_ATTRS);
            int N = a.getIndexCount();

            for(int i = 0; i < N; ++i) {
                int attr = a.getIndex(i);
                if (attr == BarrierAttrs.BARRIER_DIRECTION) {
                    this.setType(a.getInt(attr, 0));
                } else if (attr == BarrierAttrs.BARRIER_ALLOWS_GONE_WIDGETS) {
                    this.helper.setAllowsGoneWidget(a.getBoolean(attr, true));
                }
            }
            // The TypedArray goes back to the shared pool and must not be read after this.
            a.recycle();
        }

        // The base ConstraintHelper uses the solver widget only after it is stored in
        // mHelperWidget.
        this.mHelperWidget = this.helper;
        this.validateParams();
    }

    public int getType() {
        return this.type;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.helper.setAllowsGoneWidget(allowsGoneWidget);
    }

    public void setType(int type) {
        // type keeps the value as given, so getType still returns 5 or 6, while resolvedType is
        // what reaches the solver.
        this.type = type;
        this.resolvedType = type;
        // types 5 and 6 are resolved to 0 or 1 depending on the layout direction
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Before API 17 there is no layout direction, so left-to-right is assumed and 5 maps
            // to 0, 6 maps to 1.
            if (this.type == 5) {
                this.resolvedType = 0;
            } else if (this.type == 6) {
                this.resolvedType = 1;
            }
        } else {
            boolean isRtl = LAYOUT_DIRECTION_RTL == this.getResources().getConfiguration().getLayoutDirection();
            // Right-to-left swaps the mapping: 5 becomes 1 and 6 becomes 0.
            if (isRtl) {
                if (this.type == 5) {
                    this.resolvedType = 1;
                } else if (this.type == 6) {
                    this.resolvedType = 0;
                }
            } else if (this.type == 5) {
                this.resolvedType = 0;
            } else if (this.type == 6) {
                this.resolvedType = 1;
            }
        }

        // Any type other than 5 or 6 reaches the solver unchanged.
        this.helper.setBarrierType(this.resolvedType);
    }
}
