/*
 * Event object carrying the blood-oxygen result of a single measurement; the int is stored as
 * given, with no range check.
 */
package fastble.event.Single;

/**
 * 单次测量血氧事件
 */
public class SingleBloodOxygenEvent {

    /**
     * 血氧值
     */
    private int bloodOxygen;

    public SingleBloodOxygenEvent(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
