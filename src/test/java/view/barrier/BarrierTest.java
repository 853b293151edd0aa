package view.barrier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.AttributeSet;

import com.example.a2020mkhan.asdf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import e.BarrierWidget;

@RunWith(RobolectricTestRunner.class)
public class BarrierTest {
    private static final int LEFT = 0, RIGHT = 1, START = 5, END = 6;

    private static class Probe extends Barrier {
        Probe() {
            super(RuntimeEnvironment.getApplication());
        }

        Probe(AttributeSet attrs) {
            super(RuntimeEnvironment.getApplication(), attrs);
        }

        BarrierWidget widget() {
            return e;
        }
    }

    private final Probe barrier = new Probe();

    @Test
    public void startAndEndAreLeftAndRightInLtr() {
        barrier.setType(START);
        assertEquals(LEFT, barrier.widget().getBarrierType());
        barrier.setType(END);
        assertEquals(RIGHT, barrier.widget().getBarrierType());
        assertEquals(END, barrier.getType());
    }

    @Test
    @Config(qualifiers = "ar-ldrtl") // a right-to-left locale: Robolectric sets the direction from the locale
    public void startAndEndAreRightAndLeftInRtl() {
        barrier.setType(START);
        assertEquals(RIGHT, barrier.widget().getBarrierType());
        barrier.setType(END);
        assertEquals(LEFT, barrier.widget().getBarrierType());
    }

    @Test
    public void layoutAttributesReachTheWidget() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.barrierDirection, "end")
                .addAttribute(R.attr.barrierAllowsGoneWidgets, "false").build();
        Probe inflated = new Probe(attrs);
        assertEquals(END, inflated.getType());
        assertEquals(RIGHT, inflated.widget().getBarrierType());
        assertFalse(inflated.widget().allowsGoneWidget());
    }

    @Test
    public void goneWidgetsFlagReachesTheWidget() {
        barrier.setAllowsGoneWidget(false);
        assertFalse(barrier.widget().allowsGoneWidget());
    }
}
