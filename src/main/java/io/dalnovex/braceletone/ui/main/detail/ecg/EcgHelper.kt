/*
 * Holds fixed chart data for the ECG screen as a singleton: an all-zero five-point Entry series
 * handed out as a fresh mutable copy, two Entry series with uneven x steps from 0 to 95, and four
 * 36-value float sequences. The float sequences are built once by generateValuesOfValues while the
 * object initialises, and getArrays then returns them as they are; nothing in the object changes
 * them afterwards.
 */
package io.dalnovex.braceletone.ui.main.detail.ecg

import com.github.mikephil.charting.data.Entry

object EcgHelper {

    /**
     * Five points at x 0 to 4, all with y 0, forming a flat line; getEmpty copies the list, but
     * the Entry objects inside are shared by every copy.
     */
    private val emptyEntries : List<Entry> = listOf(
            Entry(0f, 0f),
            Entry(1f, 0f),
            Entry(2f, 0f),
            Entry(3f, 0f),
            Entry(4f, 0f)
    )

    /**
     * 24 points with uneven x spacing from 0 to 95; y peaks at 21 at x 32, between -1 at x 31 and
     * -8 at x 37.
     */
    private val values3 : List<Entry> = listOf(
            Entry(0f, 0f),
            Entry(7f, 0f),
            Entry(9f, 0.4f),
            Entry(11f, 1f),
            Entry(14f, 1.4f),
            Entry(17f, 1.4f),
            Entry(20f, 1f),
            Entry(22f, .3f),
            Entry(28f, 0f),
            Entry(31f, -1f),
            Entry(32f, 21f),
            Entry(37f, -8f),
            Entry(40f, -2f),
            Entry(47f, 0.2f),
            Entry(54f, 1f),
            Entry(60f, 3f),
            Entry(66f, 3f),
            Entry(73f, 1.2f),
            Entry(78f, 0.1f),
            Entry(81f, 0.6f),
            Entry(82f, 1f),
            Entry(84f, 1f),
            Entry(88f, 0f),
            Entry(95f, 0f)
    )

    /**
     * Same x positions as values3 except 30 and 38 in place of 31 and 37; the y values differ
     * slightly, with a peak of 20 at x 32.
     */
    private val values4 : List<Entry> = listOf(
            Entry(0f, 0f),
            Entry(7f, 0f),
            Entry(9f, 0.4f),
            Entry(11f, 1f),
            Entry(14f, 1.4f),
            Entry(17f, 1.4f),
            Entry(20f, 1f),
            Entry(22f, .3f),
            Entry(28f, 0f),
            Entry(30f, -1f),
            Entry(32f, 20f),
            Entry(38f, -7f),
            Entry(40f, -1f),
            Entry(47f, 0f),
            Entry(54f, 0f),
            Entry(60f, 2f),
            Entry(66f, 3f),
            Entry(73f, 1f),
            Entry(78f, 0f),
            Entry(81f, 0.4f),
            Entry(82f, 1f),
            Entry(84f, 1f),
            Entry(88f, 0f),
            Entry(95f, 0f)
    )

    /**
     * Declared without an initialiser, so Kotlin requires the init block below to assign it
     * exactly once; as a val it cannot be reassigned afterwards.
     */
    private val valuesOfValues : List<List<Float>>

    /**
     * Object initialisers run in declaration order, so this block runs after the three Entry lists
     * exist and before the value property below is created.
     */
    init {

        valuesOfValues = generateValuesOfValues();

    }

    /**
     * Public and starts empty; generateValuesOfValues declares a local of the same name, so its
     * writes land in that local and not in this list.
     */
    val value: ArrayList<Float> = arrayListOf()

    // Four preset ECG waveform cycles, 36 samples each
    private fun generateValuesOfValues() : List<List<Float>>
    {
        // Mutable so it can be filled by index; it becomes the first of the four returned
        // sequences.
        val value: MutableList<Float> = arrayListOf()

        // Fills 36 zeros first because setting by index needs the slot to exist; on an empty list
        // value[0] = 0.4f would throw IndexOutOfBoundsException.
        value.addAll(Array(36, {_ -> .0f}).toList())
        value[0] = 0.4f
        value[1] = 0.8f
        value[2] = 1.1f
        value[3] = 1.3f
        value[4] = 1.4f
        value[5] = 1.5f
        value[6] = 1.5f
        value[7] = 1.2f
        value[8] = 1.0f
        value[9] = 0.5f
        value[10] = 0f
        value[11] = -0.5f
        value[12] = -1f
        // Index 13 holds this sequence's largest value, as it does in the other three (22, 20 and
        // 17), and index 12 is -1 in all four.
        value[13] = 19f
        value[14] = 5f
        value[15] = -6f
        value[16] = -3f
        value[17] = -1f
        value[18] = 0.3f
        value[19] = 0.5f
        value[20] = 0.7f
        value[21] = 0.9f
        value[22] = 1f
        value[23] = 1.4f
        value[24] = 2f
        value[25] = 2.5f
        value[26] = 3.2f
        value[27] = 3.2f
        value[28] = 1.5f
        value[29] = 1.2f
        value[30] = 1.0f
        value[31] = 0.6f
        value[32] = 0.4f
        value[33] = 0.2f
        value[34] = 0.7f
        value[35] = 1.0f
        
        // The three literal lists also have 36 values each, so indexes 0 to 35 are valid in every
        // sequence.
        return listOf(
                value,
                listOf(
                        .1f,
                        .7f,
                        1f,
                        1.3f,
                        1.1f,
                        1f,
                        1.5f,
                        1.2f,
                        1.0f,
                        .5f,
                        0f,
                        -.5f,
                        -1f,
                        22f,
                        10f,
                        -3f,
                        -2f,
                        -1f,
                        .3f,
                        0.5f,
                        0.7f,
                        0.9f,
                        1f,
                        1.4f,
                        2f,
                        2f,
                        2.5f,
                        2.1f,
                        1.5f,
                        1.2f,
                        1.0f,
                        0.6f,
                        0.4f,
                        0.2f,
                        0.6f,
                        0.2f
                ),
                listOf(
                        0.8f,
                        1.3f,
                        1.5f,
                        1.7f,
                        1.0f,
                        1.0f,
                        1.5f,
                        1.2f,
                        0.5f,
                        .5f,
                        0f,
                        -.5f,
                        -1f,
                        20f,
                        0f,
                        -6f,
                        -3f,
                        -1f,
                        .3f,
                        0.5f,
                        0.7f,
                        0.9f,
                        1f,
                        0.5f,
                        1f,
                        1.5f,
                        1.7f,
                        1.6f,
                        1.5f,
                        1.2f,
                        1.0f,
                        0.6f,
                        0.4f,
                        0.2f,
                        0.7f,
                        1f
                ),
                listOf(
                        0.2f,
                        0.4f,
                        0.6f,
                        1.0f,
                        1.4f,
                        1.0f,
                        1.2f,
                        1.2f,
                        1.0f,
                        .5f,
                        -.7f,
                        -.5f,
                        -1f,
                        17f,
                        5f,
                        -6f,
                        -3f,
                        -1f,
                        .3f,
                        0.5f,
                        0.7f,
                        0.9f,
                        1f,
                        1.4f,
                        2f,
                        2.5f,
                        3.2f,
                        3.2f,
                        1.5f,
                        1.2f,
                        1.0f,
                        0.6f,
                        0.4f,
                        0.2f,
                        0.7f,
                        1f
                )
        )
    }

    /**
     * Returns the same list built during initialisation on every call, not a copy; its first inner
     * list is the ArrayList filled above.
     */
    fun getArrays(): List<List<Float>> {

        return valuesOfValues
    }

    /**
     * Each call yields a new list of five entries, so adding to one result does not change what
     * later calls return.
     */
    fun getEmpty() : MutableList<Entry>
    {
        return emptyEntries.toMutableList()
    }

}
