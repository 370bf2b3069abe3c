/*
 * Carries a music control command, named by the string constants below.
 */
package fastble.event

data class MusicControlEvent(val event: String){
    companion object{
        const val PLAY_OR_PAUSE = "play or pause"
        const val PREVIOUS = "previous"
        const val NEXT = "next"
    }
}
