/*
 * Suppressing these checks lets the test reach declarations that Kotlin would otherwise hide from
 * this module. The tests each exercise one helper: a circular pager adapter, a comparison chain, a
 * linked node list, a timestamp, reflective invocation, a chronology's week maximum and a
 * view-model factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Small helpers: pager adapter, comparison chain, list nodes, time, reflection, view-model factory. */
class UtilitiesTest {
    class Plain : ViewModel()

    object Target {
        /**
         * Starts non-null, so the null check below proves that the call happened and passed null.
         */
        var seen: Any? = "unset"

        /**
         * Makes setPermissions a real static method on Target's class, where reflection on
         * Target::class.java can find it.
         */
        @JvmStatic
        fun setPermissions(value: String?) { seen = value }
    }

    @Test
    fun finiteAdapterReportsTheShownItemAsEnabledAndInfiniteWithoutItemsHasNoPositions() {
        val adapter = object : CircularPagerAdapter<String>() {
            override fun getItemView(i: Int, view: View?): View = view!!
        }
        adapter.setItems(listOf("a", "b", "c"))
        // In finite mode with three items, position 0 gives null and position 1 gives "a", so the
        // items sit one position further on.
        assertTrue(adapter.isEnabled(1))
        assertNull(adapter.getItem(0))
        assertEquals("a", adapter.getItem(1))
        // With no items, the infinite mode must report a count of 0.
        adapter.setItems(null)
        adapter.setInfinite(true)
        assertEquals(0, adapter.count)
    }

    @Test
    fun booleansSortInTheNamedOrder() {
        // A result of -1 means the first argument sorts first: false before true, and true before
        // false.
        assertEquals(-1, ComparisonChain.EQUAL.compareFalseFirst(false, true).result)
        assertEquals(-1, ComparisonChain.EQUAL.compareTrueFirst(true, false).result)
    }

    @Test
    fun readingIsRemovedKeepsTheNodeAndCancelRemovesIt() {
        val head = SentinelNode()
        val node = LockFreeListNode()
        head.addNextIf(node, head)
        assertFalse(node.isRemoved)
        assertSame(node, head.nextNode)
        // Cancelling with a null cause marks the node removed and relinks head to itself, leaving
        // the sentinel alone in its circular list.
        RemoveOnCancel(node).invoke(null)
        assertTrue(node.isRemoved)
        assertSame(head, head.nextNode)
    }

    @Test
    fun timestampFromACalendarSystemHoldsTheCurrentTime() {
        val before = System.currentTimeMillis()
        // The value must fall between two clock reads taken on either side of it.
        val millis = MutableTimestamp(CalendarSystems.getDefault()).millis
        assertTrue(millis >= before && millis <= System.currentTimeMillis())
    }

    @Test
    fun nullArgumentReachesAReferenceParameter() {
        // The placeholder carries a null argument, and the test expects setPermissions(String?) to
        // be chosen and called with it.
        PrimitiveTypeReflector.invokeMethod(Target::class.java, PrimitiveTypeReflector.NullPlaceholder<Any>())
        assertNull(Target.seen)
    }

    @Test
    fun weekMaximumReadsOnlyThePartialsOwnFields() {
        val chronology = CalendarChronology(TimeZoneRules.getDefault())
        val week = object : NumericValue() {
            override fun getType(): ChronoType? = null
            // 604,800,000 ms is 7 × 86,400,000, one week.
            override fun getValue() = 604800000L
            override fun isFinite() = true
            override fun isNegative() = false
            override fun shift(i: Int, j: Long) = j
            override fun combine(j: Long, other: Long) = j
            override fun compareTo(other: NumericValue) = 0
        }
        val fields = listOf(FieldTypes.WEEK_OF_WEEKYEAR)
        // The partial reports only WEEK_OF_WEEKYEAR and gives 1 for every field it is asked about.
        val partial = object : ReadablePartial {
            override fun isSupported(type: FieldTypes.Standard) = type in fields
            override fun get(type: FieldTypes.Standard) = 1
            override fun getFieldType(index: Int) = fields[index]
            override fun size() = fields.size
        }
        // 53 is the largest week number a week-based year can have.
        assertEquals(53, ShiftedChronology(chronology, week).getMaximumValue(partial, intArrayOf(1)))
    }

    @Test
    fun factoryFromInitializersCreatesWithExtras() {
        // The factory holds one initializer; creating Plain with empty extras must go through its
        // lambda.
        val factory = viewModelFactoryOf(ViewModelInitializer(Plain::class.java) { Plain() })
        assertTrue(factory.createWithExtras(Plain::class.java, CreationExtras.Empty) is Plain)
    }
}
