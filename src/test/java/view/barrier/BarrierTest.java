/*
 * Checks that Barrier's start and end types resolve to left or right by layout direction, and that
 * its XML attributes and gone-widgets flag reach the solver widget. The layout tests build a small
 * ConstraintLayout by hand, measure and lay it out at 1000 px square, and read where a view
 * constrained to the barrier lands. Probe subclasses Barrier so the tests can read mHelperWidget
 * as the solver's Barrier.
 */
package view.barrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import com.example.a2020mkhan.asdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BarrierTest {
    /**
     * These are the type codes for start and end; the attribute test shows getType returning 6 for
     * barrierDirection "end".
     */
    private static final int START = 5, END = 6;
    private static final int WIDTH = 100;

    private static class Probe extends Barrier {
        Probe() {
            super(RuntimeEnvironment.getApplication());
        }

        Probe(AttributeSet attrs) {
            super(RuntimeEnvironment.getApplication(), attrs);
        }

        android.support.constraint.solver.widgets.Barrier widget() {
            // The cast throws ClassCastException if the helper widget is of another type.
            return (android.support.constraint.solver.widgets.Barrier) mHelperWidget;
        }
    }

    /** Lays out a view WIDTH wide at the parent's left, a barrier of the type on it, and a view on the
     *  barrier's right; gives that view's left: WIDTH when the barrier is at the right, 0 at the left. */
    private static int leftOfAViewOnTheBarrier(int type) {
        Context context = RuntimeEnvironment.getApplication();
        ConstraintLayout parent = new ConstraintLayout(context);
        View referenced = new View(context);
        // Ids 1 and 2 link the constraints: the barrier references id 1, and the third view's
        // leftToRight names id 2.
        referenced.setId(1);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(WIDTH, WIDTH);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        parent.addView(referenced, params);

        Barrier barrier = new Barrier(context);
        barrier.setId(2);
        barrier.setType(type);
        barrier.setReferencedIds(new int[]{1});
        // The barrier's position comes from the views it references, not from its own size.
        parent.addView(barrier, new ConstraintLayout.LayoutParams(0, 0));

        View onTheBarrier = new View(context);
        params = new ConstraintLayout.LayoutParams(WIDTH, WIDTH);
        params.leftToRight = 2;
        parent.addView(onTheBarrier, params);

        // An exact 1000 px each way, ten times WIDTH, leaves room for the view on the barrier's
        // right.
        int exactly = View.MeasureSpec.makeMeasureSpec(10 * WIDTH, View.MeasureSpec.EXACTLY);
        parent.measure(exactly, exactly);
        parent.layout(0, 0, 10 * WIDTH, 10 * WIDTH);
        // Worked example: with the barrier on the referenced view's right edge this is 100; on its
        // left edge it is 0.
        return onTheBarrier.getLeft();
    }

    @Test
    public void startAndEndAreLeftAndRightInLtr() {
        assertEquals(0, leftOfAViewOnTheBarrier(START));
        assertEquals(WIDTH, leftOfAViewOnTheBarrier(END));
    }

    @Test
    @Config(qualifiers = "ar-ldrtl") // a right-to-left locale: Robolectric sets the direction from the locale
    public void startAndEndAreRightAndLeftInRtl() {
        // In right-to-left, start is the right side, so the view lands at WIDTH.
        assertEquals(WIDTH, leftOfAViewOnTheBarrier(START));
        assertEquals(0, leftOfAViewOnTheBarrier(END));
    }

    @Test
    public void layoutAttributesReachTheWidget() {
        // Builds the attributes as if inflated from XML; the string values are resolved through
        // the attribute definitions.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barrierDirection, "end")
                .addAttribute(R.attr.barrierAllowsGoneWidgets, "false").build();
        Probe inflated = new Probe(attrs);
        assertEquals(END, inflated.getType());
        assertFalse(inflated.widget().allowsGoneWidget());
    }

    @Test
    public void goneWidgetsFlagReachesTheWidget() {
        Probe barrier = new Probe();
        barrier.setAllowsGoneWidget(false);
        assertFalse(barrier.widget().allowsGoneWidget());
    }
}
