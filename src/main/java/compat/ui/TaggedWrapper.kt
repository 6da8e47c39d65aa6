/*
 * TaggedWrapper adapts one wrapped object, held in target, to whichever callback or helper
 * interface a caller needs, and the constructor used decides what that object is. The methods fall
 * into groups that each expect a different target type: canvas transforms on a DrawingState,
 * ContentInfo getters and builder setters, menu hover, open and close callbacks, JSON text written
 * into a TextBuffer, and completer wiring for futures. Each method casts target to the type it
 * needs, so a call from the wrong group fails with ClassCastException. The companion object adds
 * two static routines: one schedules list item prefetches, and the other parses SVG path strings
 * using target as a growable float buffer.
 */
package compat.ui

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.ActionMenuView
import androidx.concurrent.futures.CallbackToFutureAdapter
import accessibility.NodeInfoCompat
import accessibility.NodeProviderWrapper
import charsets.TextCharsets
import checks.StateChecks
import constraints.Constraints
import contentcompat.ContentInfoApi
import contentcompat.ContentInfoBuilderApi
import contentcompat.ViewControllerApi30
import contentcompat.ViewControllerLegacy
import contentcompat.WrappedContentInfo
import contentinfo.ContentInfoApi31
import drawing.Checks
import emoji.GlyphLoader
import emojistate.ConstantHolder
import emojistate.LoadedCallback
import functional.Mapper
import functions.ReadObserver
import futures.AsyncTransform
import futures.ChainedFuture
import futures.CombinedFuture
import futures.FutureUtils
import graphics.DrawingState
import graphics.LegacyDelegate
import json.CharSource
import json.CharsetReader
import json.JsonEscapes
import json.JsonOutput
import lazylist.ListLayoutInfo
import lazylist.ListPrefetchOwner
import listenable.PendingResult
import menu.HoverOpenRunnable
import menu.MenuItemModel
import menu.MenuModel
import menu.MenuModelCallback
import menu.MenuPresenterListener
import menu.NestedMenuPopup
import menu.ShownMenuEntry
import menu.SubMenuModel
import menuhost.MenuProviderEntry
import ownership.Host
import pathnodes.ArcTo
import pathnodes.Close
import pathnodes.CurveTo
import pathnodes.FloatParser
import pathnodes.HorizontalTo
import pathnodes.LineTo
import pathnodes.MoveTo
import pathnodes.QuadTo
import pathnodes.ReflectiveCurveTo
import pathnodes.ReflectiveQuadTo
import pathnodes.RelativeArcTo
import pathnodes.RelativeCurveTo
import pathnodes.RelativeHorizontalTo
import pathnodes.RelativeLineTo
import pathnodes.RelativeMoveTo
import pathnodes.RelativeQuadTo
import pathnodes.RelativeReflectiveCurveTo
import pathnodes.RelativeReflectiveQuadTo
import pathnodes.RelativeVerticalTo
import pathnodes.VerticalTo
import platformimpl.ModernDelegate
import prefetch.AndroidPrefetchScheduler
import prefetch.NoOpPrefetchHandle
import prefetch.PrefetchHandle
import prefetch.PrefetchRequest
import prefetch.PrefetchScheduler
import prefetch.PrefetchState
import prefetch.PriorityRequest
import runtime.Holders
import runtime.RuntimeHandle
import runtime.ValueHolder
import snapshots.Snapshots
import textbuffer.TextBuffer
import textbuffer.TextBuffers
import tracing.TraceCounters
import widget.ActionMenuCallbacks
import widget.IndexChangeListener
import widget.ItemHoverListener
import widget.OverflowPresenter
import widget.ToolbarMenuCallback
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Multi-purpose wrapper whose behaviour is selected by [tag]; [target] holds the wrapped object.
 */
class TaggedWrapper : CallbackToFutureAdapter.Resolver<Any?>, AsyncTransform, ItemHoverListener,
    MenuPresenterListener, MenuModelCallback, IndexChangeListener, ContentInfoBuilderApi, ContentInfoApi,
    CharSource, JsonOutput {

    /**
     * Selects behaviour only where a method branches on it. attachCompleter treats 3 as a chained
     * future and any other value as a combined one, toString special-cases 17, and the Int-only
     * constructor chooses its target from 20 and 21.
     */
    @JvmField
    val tag: Int

    /**
     * Mutable because parsePathData swaps in a larger FloatArray when the argument buffer fills.
     * Every other method casts it to the type it expects.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores the pair as given, so the caller must match the target's type to the methods it will
     * call.
     */
    constructor(tag: Int, target: Any?) {
        this.tag = tag
        this.target = target
    }

    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Rotates the canvas by [degrees] around the packed [pivot] point.
     */
    fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as DrawingState).canvas()
        // The pivot packs x's float bits in the high 32 bits and y's in the low 32; for example x
        // = 2f and y = 3f packs to 0x40000000_40400000.
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        // Translating to the pivot, rotating, then translating back makes the rotation turn about
        // the pivot rather than the canvas origin; dropping either translate would shift the
        // result.
        canvas.translate(x, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Scales the canvas around the packed [pivot] point.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as DrawingState).canvas()
        val xBits = (pivot shr 32).toInt()
        val x = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        // The same translate, transform, translate-back sequence as rotate, so scaling is centred
        // on the pivot.
        canvas.translate(x, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(left: Float, top: Float) {
        (target as DrawingState).canvas().translate(left, top)
    }

    /**
     * These ContentInfo getters read straight from the platform object that the ContentInfo
     * constructor stores.
     */
    override fun getClip(): ClipData {
        return (target as ContentInfo).clip
    }

    /**
     * The mapper runs synchronously and its result is wrapped in an already completed result, so
     * an exception from map is thrown to the caller rather than carried by the future.
     */
    override fun apply(input: Any?): PendingResult {
        return FutureUtils.immediate((target as Mapper).map(input))
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // Closing a sub menu also closes its parent's root menu, passing false, before the
        // presenter's callback, if one is set, hears about the close.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (target as OverflowPresenter).callback
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing)
        }
    }

    override fun build(): WrappedContentInfo {
        // The built ContentInfo is wrapped through the ContentInfo constructor, so the new wrapper
        // gets tag 17 and its toString prints it inside "ContentInfoCompat{...}".
        return WrappedContentInfo(TaggedWrapper((target as ContentInfo.Builder).build()))
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (tag) {
            3 -> {
                val chain = target as ChainedFuture
                // checkState rejects a second attach, because a future's completer may be set only
                // once. The returned string serves only as a descriptive label.
                StateChecks.checkState(chain.completer == null, "The result can only set once!")
                chain.completer = completer
                return "FutureChain[$chain]"
            }
            else -> {
                val future = target as CombinedFuture
                StateChecks.checkState(future.completer == null, "The result can only set once!")
                future.completer = completer
                return "ListFuture[$this]"
            }
        }
    }

    /**
     * Providers registered with the toolbar's menu host are asked in list order, and the first
     * that reports handled ends the search. The menu and item are not passed on, and with no s0
     * set nothing is handled.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (target as ActionMenuCallbacks).s0
        if (listener != null) {
            @Suppress("UNCHECKED_CAST")
            val providers = (listener as ToolbarMenuCallback).toolbar.menuHostHelper.providers
                    as CopyOnWriteArrayList<MenuProviderEntry>
            // A CopyOnWriteArrayList iterates over a snapshot, so providers added or removed
            // during the loop neither appear in it nor cause an exception.
            for (entry in providers) {
                if (entry.provider.onItemSelected()) {
                    return true
                }
            }
        }
        return false
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = target as OverflowPresenter
        // The presenter's own menu is not treated as a sub menu, so no id is recorded and false is
        // returned.
        if (menu === presenter.menu) {
            return false
        }
        // A sub menu must carry the item that opened it; the presenter keeps that item's id.
        presenter.openSubMenuId = (menu as SubMenuModel).item!!.itemId
        val callback = presenter.callback
        if (callback != null) {
            return callback.onOpenSubMenu(menu)
        }
        return false
    }

    /**
     * These builder setters forward to ContentInfoApi31 and need the ClipData constructor's
     * ContentInfo.Builder as target.
     */
    override fun setLinkUri(uri: Uri?) {
        ContentInfoApi31.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (target as ActionMenuCallbacks).n0
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    override fun getSource(): Int {
        return (target as ContentInfo).source
    }

    /**
     * Delegates to the CharsetReader that the InputStream constructor creates, returning whatever
     * count it reports.
     */
    override fun read(buffer: CharArray, offset: Int, length: Int): Int {
        return (target as CharsetReader).read(buffer, offset, length)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi31.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Schedules opening the sub menu that follows [menu] once the pointer rests on [item].
     */
    override fun onItemHoverEnter(menu: MenuModel, item: MenuItemModel) {
        val popup = target as NestedMenuPopup
        val handler = popup.handler
        // Clearing every pending callback and message first means only the latest hover can have a
        // sub menu open scheduled.
        handler.removeCallbacksAndMessages(null)
        val shown = popup.shownMenus
        val size = shown.size
        var index = 0
        // A linear search for menu by identity among the shown entries. The index ends at -1 when
        // the menu is not shown, and then nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shown[index] as ShownMenuEntry).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // Picks the entry after the matched one, or null if the menu is the last one shown; with
        // shown menus [A, B], hovering in A yields B and hovering in B yields null.
        index++
        val nextEntry = if (index < shown.size) shown[index] as ShownMenuEntry else null
        // Posting with menu as the token and a 200 ms delay lets onItemHoverExit cancel exactly
        // this runnable by removing that token's callbacks.
        handler.postAtTime(HoverOpenRunnable(this, nextEntry, item, menu), menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun writeChar(c: Char) {
        TextBuffers.appendChar(target as TextBuffer, c)
    }

    /**
     * Removes only callbacks posted with this menu as token, leaving other menus' pending opens
     * alone.
     */
    override fun onItemHoverExit(menu: MenuModel, item: MenuItem) {
        (target as NestedMenuPopup).handler.removeCallbacksAndMessages(menu)
    }

    override fun onIndexSelected(index: Int) {}

    /**
     * Writes [text] in quotes, replacing characters that have an escape sequence.
     */
    override fun writeQuoted(text: String) {
        // Unescaped text is copied in runs between escaped characters rather than one character at
        // a time; lastPos marks where the current run starts.
        val buffer = target as TextBuffer
        TextBuffers.appendChar(buffer, '"')
        val length = text.length
        var lastPos = 0
        for (i in 0 until length) {
            val c = text[i]
            val escapes = JsonEscapes.table
            // A character is escaped only if its code falls inside the table and its entry is
            // non-null; all others pass through. For a"b, if '"' has an entry, the output is the
            // quote, a, the escape string, b, and the closing quote.
            if (c.code < escapes.size && escapes[c.code] != null) {
                TextBuffers.appendRange(buffer, text, lastPos, i)
                val escape = escapes[c.code]!!
                TextBuffers.appendRange(buffer, escape, 0, escape.length)
                lastPos = i + 1
            }
        }
        // Flushes the run after the last escaped character, or the whole text if nothing was
        // escaped.
        TextBuffers.appendRange(buffer, text, lastPos, text.length)
        TextBuffers.appendChar(buffer, '"')
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun getWrapped(): ContentInfo {
        return target as ContentInfo
    }

    override fun onIndexStateChanged(index: Int) {}

    override fun write(text: String) {
        TextBuffers.appendRange(target as TextBuffer, text, 0, text.length)
    }

    override fun onIndexScrolled(index: Int, offset: Float) {}

    override fun setExtras(bundle: Bundle?) {
        ContentInfoApi31.setExtras(target as ContentInfo.Builder, bundle)
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfoCompat?, extraDataKey: String?, arguments: Bundle?) {}

    override fun toString(): String {
        return when (tag) {
            17 -> "ContentInfoCompat{" + (target as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfoCompat? {
        return null
    }

    fun release() {
        target as RuntimeHandle
    }

    fun findFocus(focus: Int): NodeInfoCompat? {
        return null
    }

    /**
     * Written as plain decimal digits with no quotes.
     */
    override fun writeLong(value: Long) {
        write(value.toString())
    }

    /**
     * Returns a holder that becomes true once the glyph loader has finished loading.
     */
    fun loadedState(): ValueHolder {
        val loader = GlyphLoader.get()
        // When the load state already equals 1, a constant true holder is returned and no callback
        // is registered.
        if (loader.getLoadState() == 1) {
            return ConstantHolder(true)
        }
        // Otherwise a mutable holder starts at false and is handed to LoadedCallback together with
        // this wrapper.
        val state = Holders.mutableOf(false)
        loader.registerCallback(LoadedCallback(state, this))
        return state
    }

    /**
     * Shrinks the drawing size by the given insets and moves the origin to ([left], [top]).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawing = target as DrawingState
        val canvas = drawing.canvas()
        // Size packs width in the high 32 bits and height in the low 32. For example, a 100 by 50
        // size with left 10, right 20, top 5 and bottom 5 becomes 70 by 40.
        val width = Float.fromBits((drawing.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawing.size() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits = width.toRawBits().toLong()
        val newSize = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        // Both values are checked after repacking; a negative or NaN width or height makes the
        // comparison false, so it is reported too.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f &&
                    Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            Checks.reportIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawing.setSize(newSize)
        // Moving the origin by (left, top) after shrinking makes drawing at (0, 0) land at the
        // inset's top-left corner.
        canvas.translate(left, top)
    }

    /**
     * Leaves target null; the flag parameter only selects this overload.
     */
    constructor(tag: Int, noTarget: Boolean) {
        this.tag = tag
    }

    constructor(tag: Int) {
        this.tag = tag
        // Tag 20 gets a NodeProviderWrapper over this wrapper, tag 21 gets an empty
        // ConcurrentHashMap with initial capacity 16, and any other tag gets a delegate chosen by
        // API level.
        when (tag) {
            20 -> target = NodeProviderWrapper(this)
            21 -> target = ConcurrentHashMap<Any, Any>(16)
            else -> target = if (Build.VERSION.SDK_INT >= 28) ModernDelegate(24) else LegacyDelegate(25)
        }
    }

    constructor(host: Host) {
        tag = 25
        // The host is held through a WeakReference, so this wrapper alone does not keep it
        // reachable.
        target = WeakReference(host)
    }

    constructor(view: View) {
        tag = 18
        // API 30 and above use ViewControllerApi30, also assigning the view to its view field
        // after construction; older levels use ViewControllerLegacy.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view)
            controller.view = view
            target = controller
        } else {
            target = ViewControllerLegacy(view)
        }
    }

    constructor(stream: InputStream) {
        tag = 22
        // The stream is decoded with TextCharsets.DEFAULT, and read() pulls characters from this
        // reader.
        target = CharsetReader(stream, TextCharsets.DEFAULT)
    }

    constructor(info: ContentInfo) {
        tag = 17
        target = info
    }

    constructor(data: ClipData, flags: Int) {
        tag = 16
        // Creates a ContentInfo.Builder from the clip and flags, which the setters above configure
        // and build() turns into a tag 17 wrapper.
        target = ContentInfoApi31.createBuilder(data, flags)
    }

    companion object {

        /**
         * Schedules a prefetch of the item at [index] and returns its handle.
         */
        @JvmStatic
        fun schedulePrefetch(wrapper: TaggedWrapper, index: Int): PrefetchHandle {
            // Target must be a ListPrefetchOwner, giving access to the layout info state, the
            // prefetch state and the urgency flag.
            val owner = wrapper.target as ListPrefetchOwner
            val snapshot = Snapshots.currentSnapshot()
            val observer: ReadObserver? = snapshot?.readObserver()
            // The current snapshot's read observer is saved first, so the finally block can
            // restore it after the read even if the cast throws.
            val previous = Snapshots.makeCurrentNonObservable(snapshot)
            // read the layout info without recording the read
            val layoutInfo = try {
                owner.layoutInfoState.value as ListLayoutInfo
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, observer)
            }
            val prefetchState: PrefetchState = owner.prefetchState
            val childConstraints = layoutInfo.childConstraints
            val urgent = owner.urgentPrefetch
            val callback = io.ktor.websocket.d_2(index, layoutInfo)
            val schedulerRef = prefetchState.schedulerRef
            // With no scheduler attached, nothing is queued and a no-op handle is returned.
            if (schedulerRef != null) {
                val drawingState = prefetchState.drawingState
                val scheduler = schedulerRef.scheduler as PrefetchScheduler
                val isAndroidScheduler = scheduler is AndroidPrefetchScheduler
                // The request carries the item index, the prefetch state's drawing state, the
                // callback, and a copy of the layout's child constraints.
                val request = PrefetchRequest(schedulerRef, index, drawingState, callback)
                request.constraints = Constraints(childConstraints)
                // The Android scheduler gets a PriorityRequest with priority 1 when urgent and 0
                // otherwise, and posts itself to its view only while frameScheduled is false, so
                // requests made before that post runs share it. Other schedulers receive the
                // request through schedule.
                if (isAndroidScheduler) {
                    if (urgent) {
                        val androidScheduler = scheduler as AndroidPrefetchScheduler
                        androidScheduler.requests.add(PriorityRequest(1, request))
                        if (!androidScheduler.frameScheduled) {
                            androidScheduler.frameScheduled = true
                            androidScheduler.view.post(androidScheduler)
                        }
                    } else {
                        val androidScheduler = scheduler as AndroidPrefetchScheduler
                        androidScheduler.requests.add(PriorityRequest(0, request))
                        if (!androidScheduler.frameScheduled) {
                            androidScheduler.frameScheduled = true
                            androidScheduler.view.post(androidScheduler)
                        }
                    }
                } else {
                    scheduler.schedule(request)
                }
                // Records the scheduled index in a trace counter before returning the request as
                // its handle.
                TraceCounters.counter("compose:lazy:schedule_prefetch:index", index)
                return request
            }
            return NoOpPrefetchHandle.INSTANCE
        }

        /**
         * Parses SVG path data into path nodes, using the wrapper's float array as argument buffer.
         */
        @JvmStatic
        fun parsePathData(wrapper: TaggedWrapper, pathData: String): ArrayList<Any> {
            // The target must start as a FloatArray with at least one slot. It is reused and grown
            // across calls, so a wrapper should not parse on two threads at once.
            val list = ArrayList<Any>()
            var length = pathData.length
            var start = 0
            // Trims characters at or below space from both ends, so surrounding whitespace and
            // control characters are ignored.
            while (start < length && pathData[start] <= ' ') {
                start++
            }
            while (length > start && pathData[length - 1] <= ' ') {
                length--
            }
            var count = 0
            while (start < length) {
                var next = 0
                var command = '\u0000'
                // find the next command letter; 'e' belongs to a number's exponent
                while (true) {
                    next = start + 1
                    command = pathData[start]
                    val lower = command.code or 0x20
                    // OR-ing with 0x20 folds upper case to lower case, and the product is at most
                    // zero only for 'a' through 'z'. For example, 'M' folds to 'm' and is
                    // accepted, while 'e' is excluded.
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) {
                        break
                    }
                    // Reaching the end without a letter leaves the command as NUL, so the outer
                    // loop ends without adding a node.
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    start = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // 'z' and 'Z' take no arguments, so number parsing is skipped and count keeps
                    // its old value, which the close case ignores.
                    if (lower != 122) {
                        while (next < length && pathData[next] <= ' ') {
                            next++
                        }
                        val isArc = lower == 97
                        count = 0
                        var value = 0f
                        do {
                            // arc flags are single characters and may be written without separators
                            val packed = if (isArc && 3 <= count && count < 5) {
                                // For an arc, arguments 3 and 4 read at most one character, so "a5
                                // 5 0 1110 10" yields 5, 5, 0, 1, 1, 10 and 10.
                                FloatParser.nextFloat(next, Math.min(next + 1, length), pathData)
                            } else {
                                FloatParser.nextFloat(next, length, pathData)
                            }
                            // The parser packs the next read index in the high 32 bits and the
                            // float bits in the low 32. A NaN value means no number was found,
                            // which ends this command's argument loop.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xffffffffL).toInt())
                            if (!value.isNaN()) {
                                val buffer = wrapper.target as FloatArray
                                val newCount = count + 1
                                buffer[count] = value
                                // The buffer grows as soon as it fills: with a size of 4, writing
                                // the fourth value gives newCount 4, so it is copied into a new
                                // array of 8. The next write therefore always has room.
                                if (newCount >= buffer.size) {
                                    val grown = FloatArray(newCount * 2)
                                    wrapper.target = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                                count = newCount
                            }
                            // Spaces, control characters and commas all separate numbers, and runs
                            // of them are skipped together.
                            while (next < length && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < length && !value.isNaN())
                    }
                    // Target is reread because the argument loop may have replaced it with a
                    // larger array.
                    val args = wrapper.target as FloatArray
                    // Each command consumes arguments in fixed-size groups, and a trailing partial
                    // group is dropped; "L1 2 3 4 5" gives two LineTo nodes and ignores the 5. Any
                    // unlisted letter, such as 'X', throws IllegalArgumentException.
                    when (command) {
                        'A' -> {
                            for (i in 0..count - 7 step 7) {
                                // Arc flags become true for any value that is not 0.0f.
                                list.add(ArcTo(args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]))
                            }
                        }
                        'C' -> {
                            for (i in 0..count - 6 step 6) {
                                list.add(CurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                            }
                        }
                        'H' -> {
                            for (i in 0..count - 1) {
                                list.add(HorizontalTo(args[i]))
                            }
                        }
                        'L' -> {
                            for (i in 0..count - 2 step 2) {
                                list.add(LineTo(args[i], args[i + 1]))
                            }
                        }
                        'M' -> {
                            // "M1 2 3 4" gives MoveTo(1, 2) then LineTo(3, 4); fewer than two
                            // arguments add nothing.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(MoveTo(args[0], args[1]))
                                // further coordinate pairs are implicit line commands
                                for (i in 2..last step 2) {
                                    list.add(LineTo(args[i], args[i + 1]))
                                }
                            }
                        }
                        'Q' -> {
                            for (i in 0..count - 4 step 4) {
                                list.add(QuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        'S' -> {
                            for (i in 0..count - 4 step 4) {
                                list.add(ReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        'T' -> {
                            for (i in 0..count - 2 step 2) {
                                list.add(ReflectiveQuadTo(args[i], args[i + 1]))
                            }
                        }
                        'V' -> {
                            for (i in 0..count - 1) {
                                list.add(VerticalTo(args[i]))
                            }
                        }
                        'Z', 'z' -> {
                            list.add(Close.INSTANCE)
                        }
                        'a' -> {
                            for (i in 0..count - 7 step 7) {
                                // The lower-case cases mirror the upper-case ones, with relative
                                // node types in place of absolute ones.
                                list.add(RelativeArcTo(args[i], args[i + 1], args[i + 2], args[i + 3].compareTo(0.0f) != 0,
                                    args[i + 4].compareTo(0.0f) != 0, args[i + 5], args[i + 6]))
                            }
                        }
                        'c' -> {
                            for (i in 0..count - 6 step 6) {
                                list.add(RelativeCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3], args[i + 4], args[i + 5]))
                            }
                        }
                        'h' -> {
                            for (i in 0..count - 1) {
                                list.add(RelativeHorizontalTo(args[i]))
                            }
                        }
                        'l' -> {
                            for (i in 0..count - 2 step 2) {
                                list.add(RelativeLineTo(args[i], args[i + 1]))
                            }
                        }
                        'm' -> {
                            // As with 'M', later pairs become RelativeLineTo nodes, and fewer than
                            // two arguments add nothing.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(RelativeMoveTo(args[0], args[1]))
                                for (i in 2..last step 2) {
                                    list.add(RelativeLineTo(args[i], args[i + 1]))
                                }
                            }
                        }
                        'q' -> {
                            for (i in 0..count - 4 step 4) {
                                list.add(RelativeQuadTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        's' -> {
                            for (i in 0..count - 4 step 4) {
                                list.add(RelativeReflectiveCurveTo(args[i], args[i + 1], args[i + 2], args[i + 3]))
                            }
                        }
                        't' -> {
                            for (i in 0..count - 2 step 2) {
                                list.add(RelativeReflectiveQuadTo(args[i], args[i + 1]))
                            }
                        }
                        'v' -> {
                            for (i in 0..count - 1) {
                                list.add(RelativeVerticalTo(args[i]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Parsing resumes at the first character after this command's last argument
                    // and separators.
                    start = next
                } else {
                    // No letter remained, and since next is at or past the end, the outer loop
                    // stops.
                    start = next
                }
            }
            // Nodes appear in the order their commands and argument groups occur in the string;
            // empty or blank input yields an empty list.
            return list
        }
    }
}
