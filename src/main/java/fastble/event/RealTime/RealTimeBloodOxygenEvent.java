/*
 * Event object carrying one real-time blood-oxygen reading; the constructor and setter store the
 * int as given, with no range check.
 */
package fastble.event.RealTime;

/**
 * 实时血氧事件
 */
public class RealTimeBloodOxygenEvent {

    /**
     * 血氧值
     */
    private int bloodOxygen;

    public RealTimeBloodOxygenEvent(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public int getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(int bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
