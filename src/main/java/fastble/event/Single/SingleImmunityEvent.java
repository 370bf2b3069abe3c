/*
 * Event object carrying the immunity result of a single measurement; the int is stored as given,
 * unchecked.
 */
package fastble.event.Single;

/**
 * 单次测量免疫事件
 */
public class SingleImmunityEvent {

    /**
     * 免疫值
     */
    private int immunity;

    public SingleImmunityEvent(int immunity) {
        this.immunity = immunity;
    }

    public int getImmunity() {
        return immunity;
    }

    public void setImmunity(int immunity) {
        this.immunity = immunity;
    }
}
