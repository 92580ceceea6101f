// Stand-in for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview.ShowcaseConfig); not served by Maven Central.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private long delay;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
