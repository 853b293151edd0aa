// Stand-in for the constraint solver's barrier widget, which is not served here:
// it keeps the type and the gone-widgets flag that it gets, and solves no layout.
package e;

public class BarrierWidget {
    private int barrierType;
    private boolean allowsGoneWidget = true;

    public void setBarrierType(int barrierType) {
        this.barrierType = barrierType;
    }

    public int getBarrierType() {
        return barrierType;
    }

    public void setAllowsGoneWidget(boolean allowsGoneWidget) {
        this.allowsGoneWidget = allowsGoneWidget;
    }

    public boolean allowsGoneWidget() {
        return allowsGoneWidget;
    }
}
