/*
 * Carries no data; its type alone marks a shake-to-take-picture event.
 */
package fastble.event;

/**
 * 摇一摇拍照事件
 */
public class ShakeToTakePicturesEvent {


    public ShakeToTakePicturesEvent(){

    }

}
