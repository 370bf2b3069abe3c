/*
 * Fieldless marker class; instances carry meaning only through their type.
 */
package fastble.event

class TakePhotoEvent
