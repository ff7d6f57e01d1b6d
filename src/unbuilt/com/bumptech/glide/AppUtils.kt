/*
 * Gathers unrelated static helpers into one object: view-tree and drawable utilities, Java
 * reflection type handling, coroutine and flow glue, device and system-property probing, and
 * integer tables for a frame-size calculation. The reflection helpers form a chain: resolveType
 * asks getGenericSupertype for the parameterized form of the class that declares a type variable
 * and substitutes its arguments, and getMapSupertype calls both in that order. Mutable state is
 * limited to the useAppCompatResources flag, which getDrawableCompat switches off after a
 * missing-class error, and the RomDetector.romInfo cache, which getNavigationBarHeight fills on
 * first use and reuses afterwards.
 */
package com.bumptech.glide

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import bundle.BundleDecoder
import bundle.BundleEncodable
import com.garnevan.dkyqcl.config.AppServices
import com.google.common.collect.ImmutableList
import com.google.common.collect.o0ooOOo_2
import common.GenericArrayTypeData
import common.Globals
import common.ParameterizedTypeData
import common.WildcardTypeData
import device.RomInfo
import flowops.ContextFlowOperator
import flowops.FusibleStream
import handler.ErrorHandlerImpl
import layout.ViewPostRunnable
import permission.AppOpsHelper
import rom.RomDetector
import support.ArgumentChecks
import support.ErrorHandler
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.Properties
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.abs

object AppUtils {
    @JvmField
    @Volatile
    var useAppCompatResources = true

    @JvmStatic
    fun postToGroup(group: ViewGroup, left: Int, top: Int, right: Int, bottom: Int, runnable: Runnable) {
        // Posting queues the runnable on the view's message queue, so it runs on the UI thread
        // after work already queued there, such as a pending layout pass.
        group.post(ViewPostRunnable(group, left, right, top, bottom, runnable))
    }

    /**
     * Walks the tree depth first in child order and appends to editTexts in place, without
     * clearing it first. Visibility is checked only on the EditTexts themselves: a hidden
     * ViewGroup is still searched, so an EditText inside it whose own visibility is VISIBLE is
     * still collected.
     */
    @JvmStatic
    fun collectEditTexts(editTexts: ArrayList<Any?>, group: ViewGroup) {
        for (i in 0..<group.childCount) {
            val child = group.getChildAt(i)

            if (child is EditText && child.getVisibility() == View.VISIBLE) {
                editTexts.add(child)
            } else if (child is ViewGroup) {
                collectEditTexts(editTexts, child)
            }
        }
    }

    /**
     * Throws [IllegalArgumentException] when [check] is false.
     *
     * @param check The result of the check
     */
    @JvmStatic
    fun checkArgument(check: Boolean) {
        // The exception carries no message, so callers that need context in the error must check
        // and throw themselves.
        if (!check) {
            throw IllegalArgumentException()
        }
    }

    /**
     * Checks that the type is not a `Class` object for a primitive type
     * (int, boolean, etc).
     */
    @JvmStatic
    fun checkNotPrimitive(type: Type) {
        // Only a Class can be primitive; parameterized, array, wildcard and variable types always
        // pass this check.
        if ((type is Class<*>) && type.isPrimitive()) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun createColorStrip(context: Context, width: Int, color: Int): BitmapDrawable {
        // The height is dpToPx(context, 1.5f) pixels, while width is used as given in pixels;
        // ARGB_4444 keeps four bits per channel, so the color is quantized.
        val bitmap = Bitmap.createBitmap(width, dpToPx(context, 1.5f), Bitmap.Config.ARGB_4444)

        val canvas = Canvas(bitmap)
        val paint = Paint().apply { this.color = color }

        // Fills the whole bitmap, so the strip is a solid bar of the given color.
        canvas.drawRect(0f, 0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat(), paint)

        // With a gravity other than fill, BitmapDrawable draws at its intrinsic size, so a taller
        // bounds rectangle shows the strip pinned to its bottom edge instead of stretched.
        return BitmapDrawable(context.getResources(), bitmap).apply { gravity = Gravity.BOTTOM }
    }

    @JvmStatic
    fun createRoundedDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            // setCornerRadius takes pixels, so the rounding looks smaller on denser screens; a new
            // drawable is built on each call, so callers may mutate it freely.
            setCornerRadius(15f)
        }
    }

    @JvmStatic
    fun <R, T> createCoroutine(receiver: R, completion: Continuation<T>, block: suspend R.() -> T): Continuation<Unit> {
        // Creates the coroutine without starting it and without passing through any dispatcher;
        // nothing runs until the caller resumes the returned continuation with Unit, and the
        // block's result or exception is then delivered to completion.
        return block.createCoroutineUnintercepted(receiver, completion)
    }

    @JvmStatic
    fun typesEqual(a: Type?, b: Type?): Boolean {
        // The identity check also makes two nulls equal.
        if (a === b) return true
        // A Class is compared with equals, so it never equals a ParameterizedType even when that
        // type's raw type is the same class.
        if (a is Class<*>) return a == b
        if (a is ParameterizedType) {
            if (b !is ParameterizedType) return false
            val ownerA: Type? = a.getOwnerType()
            val ownerB: Type? = b.getOwnerType()
            // Owners match when both are null or equal. Type arguments are compared with
            // contentEquals, which calls each element's own equals rather than this method, so
            // nested arguments rely on their implementations' equals.
            return (ownerA === ownerB || ownerA != null && ownerA == ownerB)
                    && a.getRawType() == b.getRawType()
                    && a.getActualTypeArguments().contentEquals(b.getActualTypeArguments())
        }
        if (a is GenericArrayType) {
            if (b !is GenericArrayType) return false
            return typesEqual(a.getGenericComponentType(), b.getGenericComponentType())
        }
        if (a is WildcardType) {
            if (b !is WildcardType) return false
            return (a.getUpperBounds().contentEquals(b.getUpperBounds())
                    && a.getLowerBounds().contentEquals(b.getLowerBounds()))
        }
        if (a is TypeVariable<*>) {
            if (b !is TypeVariable<*>) return false
            // The declaration is compared by identity plus the name, so the T of two different
            // generic classes are unequal even though both are named T.
            return a.getGenericDeclaration() === b.getGenericDeclaration() && a.getName() == b.getName()
        }
        // Any other Type implementation, and a null a with a non-null b, is treated as unequal.
        return false
    }

    /**
     * Applies [context] to [flow]; the context must not contain a job.
     */
    @JvmStatic
    fun ensureFlowContext(
        flow: kotlinx.coroutines.flow.OooO0o_2,
        context: kotlinx.coroutines.OooO0OO_2
    ): kotlinx.coroutines.flow.OooO0o_2 {
        // require throws IllegalArgumentException naming the context when a Job is present under
        // Globals.jobKey.
        require(context.get(Globals.jobKey) == null) { "Flow context cannot contain job in it. Had $context" }
        // An empty context returns the same flow instance, so no wrapper is added.
        return if (context == EmptyCoroutineContext) {
            flow
        } else if (flow is FusibleStream) {
            // Streams that implement FusibleStream are handed to OooO0OO_2.OooOO0O instead of
            // gaining another wrapper; all other flows are wrapped in ContextFlowOperator with the
            // context.
            OooO0OO_2.OooOO0O(flow, context, 0, null, 6)
        } else {
            ContextFlowOperator(flow, context, 0, null, 12)
        }
    }

    @JvmStatic
    fun buildImmutableList(decoder: BundleDecoder, list: ArrayList<Bundle>): ImmutableList<Any> {
        val listMarker = ImmutableList.OooOOOo
        var os = arrayOfNulls<Any>(4)
        ArgumentChecks.checkNonNegative(4, "initialCapacity")
        var i = 0
        var size = 0
        while (i < list.size) {
            val item: BundleEncodable = decoder.decode(list.get(i))
            // Grows only when the next slot does not fit; the new length comes from
            // o0ooOOo_2.OooO0OO given the current length and the needed size. Example: at the
            // fifth item size is 4 and the array length is 4, so 4 < 5 triggers growth.
            if (os.size < size + 1) {
                os = Arrays.copyOf(
                    os,
                    o0ooOOo_2.OooO0OO(os.size, size + 1)
                )
            }
            // Post-increment keeps size equal to the number of filled slots, which is the count
            // handed to the list factory.
            os[size++] = item
            i++
        }
        return ImmutableList.OooO0oo(size, os)
    }

    /**
     * Picks a sample rate by layerIndex and a table row by bitrateIndex / 2, then derives the size
     * from the per-row 44100 table or from a bitrate multiplier. Out-of-range input returns -1
     * instead of throwing.
     */
    @JvmStatic
    fun getMpegFrameSize(layerIndex: Int, bitrateIndex: Int): Int {
        // Pairs of bitrateIndex values share one row: 4 and 5 both map to row 2.
        val sampleRateIndex: Int = bitrateIndex / 2

        // Accepted input is layerIndex 0 to 2 and bitrateIndex 0 to 37, since 37 / 2 = 18 is the
        // last row of the 19-entry tables; negative bitrateIndex is caught separately because -1 /
        // 2 truncates to 0.
        if (layerIndex < 0 || layerIndex >= 3 || bitrateIndex < 0 || sampleRateIndex >= 19) return -1

        // Get sample rate and bitrate based on the provided indices
        val sampleRate: Int = mpegSampleRates.get(layerIndex)
        val bitrate: Int = mpegBitrates.get(sampleRateIndex)

        var frameSize = -1

        // Example: layerIndex 1 selects 44100 and bitrateIndex 5 selects row 2, so the size is
        // (104 + 1) * 2 = 210; an odd bitrateIndex adds one before doubling.
        if (sampleRate == 44100) {
            frameSize = (mpegLayer3Sizes.get(sampleRateIndex) + bitrateIndex % 2) * 2
        } else {
            // Example: bitrateIndex 4 gives row 2 and bitrate 48; layerIndex 0 (48000) yields 48 *
            // 4 = 192, while layerIndex 2 (32000) yields 48 * 6 = 288.
            frameSize = if (sampleRate == 32000) bitrate * 6 else bitrate * 4
        }

        // Return the final frame size
        return frameSize
    }


    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // Returns -1 when the window service is unavailable, so callers must treat negative values
        // as unknown.
        val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm == null) return -1

        val point = Point()
        val defaultDisplay = wm.defaultDisplay
        // getSize reports the area available to the app, which can exclude system decoration, so
        // it can be smaller than the physical width.
        defaultDisplay.getSize(point)
        val widthPixels = point.x

        return widthPixels
    }

    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm == null) return -1 // Return -1 if no WindowManager is available

        val point = Point()
        wm.defaultDisplay.getSize(point)

        return point.y // Return screen height in pixels
    }

    @JvmStatic
    fun getRealScreenHeight(context: Context): Int {
        val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        if (wm == null) return -1

        val point = Point()
        // getRealSize reports the full display height including system decoration, so this can
        // exceed getScreenHeight on the same device.
        wm.defaultDisplay.getRealSize(point)

        return point.y
    }

    @JvmStatic
    fun getDrawableCompat(
        activity: Context,
        context: Context,
        id: Int,
        theme: Resources.Theme?
    ): Drawable? {
        // Tries AppCompat loading first while the flag is on; a non-null theme is applied through
        // a ContextThemeWrapper so theme attributes in the drawable resolve against it.
        try {
            if (useAppCompatResources) {
                val use = if (theme == null) context else ContextThemeWrapper(context, theme)
                return AppCompatResources.getDrawable(use, id)
            }
        } catch (noClassDefFoundError: NoClassDefFoundError) {
            // A missing AppCompat class disables that path for all later calls and this call falls
            // through to ResourcesCompat below.
            useAppCompatResources = false
        } catch (illegalStateException: IllegalStateException) {
            // The IllegalStateException is rethrown when both contexts report the same package;
            // for a different package the drawable is loaded through ContextCompat, without the
            // theme.
            if (activity.getPackageName().equals(context.getPackageName())) throw illegalStateException
            return ContextCompat.getDrawable(context, id)
        } catch (notFoundException: Resources.NotFoundException) {
        }
        // Reached after a not-found resource, after the class error, or when the flag is off; uses
        // the given theme, otherwise the context's own theme.
        val use = theme ?: context.getTheme()
        return ResourcesCompat.getDrawable(context.getResources(), id, use)
    }


    /**
     * Returns the generic form of toResolve as written in rawType's hierarchy: for a class Foo
     * implementing Comparable<Foo>, asking for Comparable returns Comparable<Foo>. Direct
     * interfaces are checked first and an interface that merely extends the target is recursed
     * into; then the superclass chain is walked. When no path is found the raw toResolve class is
     * returned.
     */
    @JvmStatic
    fun getGenericSupertype(context: Type?, rawType: Class<*>, toResolve: Class<*>): Type? {
        // When rawType is already the target, the caller's context type is the answer, which lets
        // the recursion pass the generic supertype found one level up.
        if (toResolve === rawType) return context
        if (toResolve.isInterface()) {
            val interfaces = rawType.getInterfaces()
            for (i in interfaces.indices) {
                // getInterfaces and getGenericInterfaces list interfaces in the same declaration
                // order, so index i pairs each raw interface with its generic form.
                if (interfaces[i] === toResolve) return rawType.getGenericInterfaces()[i]
                else if (toResolve.isAssignableFrom(interfaces[i])
                ) return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve)
            }
        }

        // Interfaces have no superclass chain to walk; for classes the loop stops at Object, so
        // getSuperclass is never called on Object itself.
        if (!rawType.isInterface()) {
            var rawType = rawType
            while (rawType !== Any::class.java) {
                val rawSupertype: Class<*> = rawType.getSuperclass()
                if (rawSupertype === toResolve) return rawType.getGenericSuperclass()
                else if (toResolve.isAssignableFrom(
                        rawSupertype
                    )
                ) return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, toResolve)
                rawType = rawSupertype
            }
        }

        // This raw class carries no type arguments, so resolveType leaves variables unresolved
        // when it gets it back.
        return toResolve
    }

    @JvmStatic
    fun getNavigationBarHeight(window: Window?): Int {
        // Stays false unless a visible navigation bar background view is found and the ROM or
        // system UI check agrees, so a null window or missing decor view returns 0.
        var navigationBarVisible = false
        if (window != null) {
            val decorView: ViewGroup? = window.getDecorView() as ViewGroup?
            if (decorView != null) {
                // 通过查找 ID navigationBarBackground，判断导航栏背景视图是否存在且显示
                var backgroundShown = false
                val childCount: Int = decorView.getChildCount()
                for (index in 0..<childCount) {
                    val child: View = decorView.getChildAt(index)
                    val id: Int = child.getId()
                    // Views without an id are skipped; a resource name that cannot be resolved
                    // ends the whole scan, leaving backgroundShown false.
                    if (id != View.NO_ID) {
                        try {
                            val entryId: String? =
                                window.getContext().getResources().getResourceEntryName(id)
                            if ("navigationBarBackground" == entryId
                                && child.getVisibility() == View.VISIBLE
                            ) {
                                backgroundShown = true
                                break
                            }
                        } catch (ignore: Resources.NotFoundException) {
                            // 资源名无法解析时结束查找
                            break
                        }
                    }
                }
                // ROM detection runs only after a visible background view is found, and the result
                // is kept in RomDetector.romInfo so brand, manufacturer and property reads happen
                // once per process.
                if (backgroundShown) {
                    val settingRomNames = RomDetector.navBarSettingRomNames
                    val settingRomName = settingRomNames[0]
                    if (RomDetector.romInfo == null) {
                        RomDetector.romInfo = RomInfo(6)
                        var brand: String
                        try {
                            val value = Build.BRAND
                            // Both values are lowercased with the default locale; empty values, or
                            // any throwable while reading them, leave the placeholder "unknown".
                            brand = if (!TextUtils.isEmpty(value)) value.lowercase(Locale.getDefault()) else "unknown"
                        } catch (e: Throwable) {
                            brand = "unknown"
                        }
                        var manufacturer = "unknown"
                        try {
                            val value = Build.MANUFACTURER
                            if (!TextUtils.isEmpty(value)) {
                                manufacturer = value.lowercase(Locale.getDefault())
                            }
                        } catch (e: Throwable) {
                        }
                        val info = RomDetector.romInfo!!
                        // Groups are tried in the order shown and the first match wins; each match
                        // records the first entry of its name list as info.name.
                        if (RomDetector.isRom(brand, manufacturer, RomDetector.huaweiRomNames)) {
                            info.name = RomDetector.huaweiRomNames[0]
                            val emuiVersion: String = RomDetector.getRomProperty("ro.build.version.emui")
                            // Keeps the part after the first underscore: "A_1.2" gives "1.2".
                            // dropLastWhile drops trailing empty pieces, so "A_" splits to one
                            // part and the whole value "A_" is kept.
                            val parts = emuiVersion.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                            info.version = if (parts.size <= 1) emuiVersion else parts[1]
                        } else {
                            // Each of these groups pairs its name with a system property key whose
                            // value becomes info.version.
                            val versionKey: String = when {
                                RomDetector.isRom(brand, manufacturer, RomDetector.vivoRomNames) -> {
                                    info.name = RomDetector.vivoRomNames[0]
                                    "ro.vivo.os.build.display.id"
                                }

                                RomDetector.isRom(brand, manufacturer, RomDetector.xiaomiRomNames) -> {
                                    info.name = RomDetector.xiaomiRomNames[0]
                                    "ro.build.version.incremental"
                                }

                                RomDetector.isRom(brand, manufacturer, RomDetector.oppoRomNames) -> {
                                    info.name = RomDetector.oppoRomNames[0]
                                    "ro.build.version.opporom"
                                }

                                RomDetector.isRom(brand, manufacturer, RomDetector.leecoRomNames) -> {
                                    info.name = RomDetector.leecoRomNames[0]
                                    "ro.letv.release.version"
                                }

                                RomDetector.isRom(brand, manufacturer, RomDetector.qikuRomNames) -> {
                                    info.name = RomDetector.qikuRomNames[0]
                                    "ro.build.uiversion"
                                }

                                RomDetector.isRom(brand, manufacturer, RomDetector.zteRomNames) -> {
                                    info.name = RomDetector.zteRomNames[0]
                                    "ro.build.MiFavor_version"
                                }

                                RomDetector.isRom(brand, manufacturer, RomDetector.oneplusRomNames) -> {
                                    info.name = RomDetector.oneplusRomNames[0]
                                    "ro.rom.version"
                                }

                                RomDetector.isRom(brand, manufacturer, RomDetector.nubiaRomNames) -> {
                                    info.name = RomDetector.nubiaRomNames[0]
                                    "ro.build.rom.id"
                                }

                                else -> {
                                    // 其余厂商只记录名称，未匹配时使用制造商名称
                                    info.name = when {
                                        // These groups record only a name; the empty key returned
                                        // below is then passed to getRomProperty, and an unmatched
                                        // device gets the lowercased manufacturer as its name.
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames10) -> RomDetector.romNames10[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames11) -> RomDetector.romNames11[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames12) -> RomDetector.romNames12[0]
                                        // This is the list whose first entry is settingRomName, so
                                        // matching here enables the settings-based check below.
                                        RomDetector.isRom(brand, manufacturer, settingRomNames) -> settingRomNames[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames14) -> RomDetector.romNames14[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames15) -> RomDetector.romNames15[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames16) -> RomDetector.romNames16[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames17) -> RomDetector.romNames17[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames18) -> RomDetector.romNames18[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames19) -> RomDetector.romNames19[0]
                                        RomDetector.isRom(brand, manufacturer, RomDetector.romNames20) -> RomDetector.romNames20[0]
                                        else -> manufacturer
                                    }
                                    ""
                                }
                            }
                            info.version = RomDetector.getRomProperty(versionKey)
                        }
                    }
                    // Non-null here because the block above fills the cache whenever it is empty.
                    val romInfo = RomDetector.romInfo!!
                    var checkSystemUi = true
                    // Android 10 之前，该厂商由系统设置 navigationbar_hide_bar_enabled 决定导航栏是否隐藏
                    if (settingRomName == romInfo.name as String? && Build.VERSION.SDK_INT < 29) {
                        try {
                            // For the ROM named by settingRomName before API 29, the global
                            // setting decides: a value of 0 means the bar is not hidden, so it
                            // counts as visible. A missing setting throws, leaves checkSystemUi
                            // true and falls back to the flag check.
                            navigationBarVisible = Settings.Global.getInt(
                                window.getContext().getContentResolver(),
                                "navigationbar_hide_bar_enabled"
                            ) == 0
                            checkSystemUi = false
                        } catch (ignore: Exception) {
                        }
                    }
                    if (checkSystemUi) {
                        // Visible when SYSTEM_UI_FLAG_HIDE_NAVIGATION is clear in the decor view's
                        // requested flags.
                        navigationBarVisible =
                            (decorView.getSystemUiVisibility() and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0
                    }
                }
            }
        }

        // A bar judged hidden, or never found, reports zero height.
        if (!navigationBarVisible) {
            return 0
        }
        if (window != null) {
            // The height is taken from the background view itself, so before layout it can still
            // be 0.
            val navigationBarBgView: View? =
                window.findViewById<View>(android.R.id.navigationBarBackground)
            if (navigationBarBgView == null) {
                return 0
            }
            return if (navigationBarBgView.getVisibility() == View.VISIBLE) navigationBarBgView.getHeight() else 0
        } else {
            val resources: Resources = Resources.getSystem()
            val resourceId: Int =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId != 0) {
                resources.getDimensionPixelSize(resourceId)
            } else {
                0
            }
        }
    }

    // 先通过 getprop 读取，为空时读取 build.prop，仍为空且低于 Android 9 时通过 SystemProperties 反射读取
    @JvmStatic
    fun getSystemProperty(propName: String): String? {
        // An empty name returns "" without running anything. Otherwise three sources are tried in
        // turn, each only while the result is still empty.
        if (!TextUtils.isEmpty(propName)) {
            var prop: String? = null
            var input: BufferedReader? = null
            try {
                // Runs getprop in a separate process and keeps only the first line of output;
                // readLine returns null when there is none, which moves on to the next source.
                val process: Process = Runtime.getRuntime().exec("getprop $propName")
                input = BufferedReader(InputStreamReader(process.getInputStream()), 1024)
                prop = input.readLine()
            } catch (ex: IOException) {
                ex.printStackTrace()
            } finally {
                if (input != null) {
                    try {
                        input.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
            if (TextUtils.isEmpty(prop)) {
                try {
                    val properties: Properties = Properties()
                    // Reads build.prop under the system root directory; a missing or unreadable
                    // file sets the result to "".
                    properties.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
                    prop = properties.getProperty(propName, "")
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    prop = ""
                } catch (e: IOException) {
                    e.printStackTrace()
                    prop = ""
                }

                // The last source is used only below API 28, through a reflective static call to
                // SystemProperties.get(name, "").
                if (TextUtils.isEmpty(prop) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    try {
                        @SuppressLint("PrivateApi") val spClz: Class<*> =
                            Class.forName("android.os.SystemProperties")
                        val method: Method = spClz.getMethod(
                            "get",
                            String::class.java,
                            String::class.java
                        )
                        prop = method.invoke(spClz, propName, "") as String?
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                }
                return prop
            }
            return prop
        }
        return ""
    }

    @JvmField
    val huaweiBrands = (arrayOf("huawei"))
    @JvmField
    val vivoBrands = (arrayOf("vivo"))
    @JvmField
    val xiaomiBrands = (arrayOf("xiaomi"))
    @JvmField
    val oppoBrands = (arrayOf("oppo"))
    /**
     * Two alternative tokens name the same group; a match on either one identifies it.
     */
    @JvmField
    val leecoBrands = (arrayOf("leeco", "letv"))
    @JvmField
    val qikuBrands = (arrayOf("360", "qiku"))
    @JvmField
    val zteBrands = (arrayOf("zte"))
    @JvmField
    val oneplusBrands = (arrayOf("oneplus"))
    @JvmField
    val nubiaBrands = (arrayOf("nubia"))
    @JvmField
    val samsungBrands = (arrayOf("samsung"))
    @JvmField
    val honorBrands = (arrayOf("honor"))

    // OPPO
    @JvmField
    val oppoVersionProps = (arrayOf("ro.build.version.opporom", "ro.build.version.oplusrom.display"))

    @JvmField
    val magicVersionProps = (arrayOf("msc.config.magic.version", "ro.build.version.magic"))

    @get:SuppressLint("PrivateApi")
    @JvmStatic
    val isHarmonyOs: Boolean
        get() {
            // Returns false without reflection unless OooO0OO_2.OooOOo0() holds.
            if (!OooO0OO_2.OooOOo0()) {
                return false
            }
            try {
                val buildEx: Class<*> = Class.forName("com.huawei.system.BuildEx")
                val getOsBrand: Method = buildEx.getMethod("getOsBrand")
                // The brand string is compared ignoring case; any throwable, including a missing
                // vendor class or method, ends in false.
                return "Harmony".equals(getOsBrand.invoke(buildEx).toString(), ignoreCase = true)
            } catch (ignore: Throwable) {
                ignore.printStackTrace()
            }
            return false
        }

    @JvmStatic
    fun containsAny(brand: String, defaultBrand: String, vararg targetBrands: String?): Boolean {
        for (target in targetBrands) {
            if (brand.contains(target!!) || defaultBrand.contains(target)) {
                return true
            }
        }
        return false
    }

    @SuppressLint("PrivateApi")
    @JvmStatic
    fun hasGetInstalledAppsPermission(context: Context): Boolean {
        // When OooO0OO_2.OooOo00() holds and the permission is declared as a runtime permission
        // here, the answer is a plain self-permission check.
        if (OooO0OO_2.OooOo00() && isInstalledAppsPermissionPresent(context)) {
            val handler = AppOpsHelper.handler
            return context.checkSelfPermission("com.android.permission.GET_INSTALLED_APPS") == PackageManager.PERMISSION_GRANTED
        } else if (isMiuiRom) {
            try {
                val appOpsClass: Class<*> = Class.forName(AppOpsManager::class.java.getName())
                appOpsClass.getDeclaredField("OP_GET_INSTALLED_APPS")
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            // On the vendor ROM detected by the system property check, disabled optimization means
            // access is treated as granted; otherwise AppOpsHelper.checkOp decides from the
            // operation name and code.
            if (!isMiuiOptimizationEnabled) {
                return true
            } else {
                return AppOpsHelper.checkOp(context, "OP_GET_INSTALLED_APPS", 10022)
            }
        }
        // Every other device is treated as granted.
        return true
    }

    @get:SuppressLint("PrivateApi")
    @JvmStatic
    val isMiuiOptimizationEnabled: Boolean
        get() {
            // Reads two properties reflectively; the first, when it equals "1", sets the default
            // of the second to false, and the second's boolean value is the result.
            try {
                val classPropertiesName = "android.os.SystemProperties"
                val spClz: Class<*> = Class.forName(classPropertiesName)

                val methodGet: Method = spClz.getMethod("get", String::class.java, String::class.java)

                val miuiDisabled: Boolean = "1" == methodGet.invoke(spClz, "ro.miui.cts", "").toString()

                val methodGetBoolean: Method = spClz.getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
                return methodGetBoolean.invoke(spClz, "persist.sys.miui_optimization", !miuiDisabled).toString().toBoolean()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            // Any reflection failure is treated as optimization enabled.
            return true
        }

    @JvmStatic
    val isMiuiRom: Boolean
        get() = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))

    /**
     * True only when the permission is declared with the dangerous protection level (1). From API
     * 28 getProtection gives that level directly; older releases mask protectionLevel with
     * PROTECTION_MASK_BASE to drop flag bits. A declared permission with another level returns
     * false without consulting the setting.
     */
    @JvmStatic
    fun isInstalledAppsPermissionPresent(context: Context): Boolean {
        try {
            val permissionInfo: PermissionInfo?

            val pm: PackageManager = context.getPackageManager()

            permissionInfo = pm.getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0)

            if (permissionInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return permissionInfo.protection == 1
                } else {
                    return (permissionInfo.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) == 1
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        try {
            // Used only when the permission is not declared: a secure setting equal to 1 means the
            // runtime permission is on, and a missing setting returns false.
            return Settings.Secure.getInt(
                context.getContentResolver(),
                "oem_installed_apps_runtime_permission_enable"
            ) == 1
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        return false
    }

    @JvmStatic
    fun lastIndex(list: List<*>): Int {
        // Returns -1 for an empty list.
        return list.size - 1
    }

    @JvmStatic
    fun appendValue(a: Any?, b: kotlinx.coroutines.internal.OooOO0O_2): Any {
        if (a == null) return b
        if (a is ArrayList<*>) {
            (a as ArrayList<Any>).add(b)
            return a
        } else {
            val list: ArrayList<Any> = ArrayList<Any>(4)
            list.add(a)
            list.add(b)
            return list
        }
    }

    @JvmStatic
    fun singletonListOf(o: Any?): List<Any?> {
        // The list is immutable and fixed at one element; set or add throws
        // UnsupportedOperationException, and a null element is allowed.
        val listOf: List<Any?> = Collections.singletonList<Any?>(o)
        return listOf
    }

    @JvmStatic
    val Context.isRtl: Boolean
        get() {
            // From API 24 the locale comes from configuration.locales through OooO00o_2.OooOOOo;
            // older releases read the single configuration.locale. Example: an Arabic locale gives
            // true.
            val SDK_INT = Build.VERSION.SDK_INT
            val configuration = resources.configuration
            return TextUtils.getLayoutDirectionFromLocale(
                if (SDK_INT >= Build.VERSION_CODES.N) androidx.core.view.accessibility.OooO00o_2.OooOOOo(configuration.locales) else configuration.locale
            ) == View.LAYOUT_DIRECTION_RTL
        }


    /**
     * 处理协程异常，优先使用上下文中的异常处理器进行处理。
     */
    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, e: Throwable) {
        try {
            // The handler found under Globals.exceptionHandlerKey is cast to ErrorHandlerImpl, so
            // any other implementation fails the cast and is reported through the catch below.
            val handler: ErrorHandler? = context.get(Globals.exceptionHandlerKey) as ErrorHandler?
            if (handler != null) {
                (handler as ErrorHandlerImpl).handleException(context, e)
                return
            }
        } catch (t: Throwable) {
            // When the handler throws something other than e, the new error is wrapped with e
            // added as suppressed so neither is lost; when it rethrows e itself, e is reported
            // unchanged.
            val reported: Throwable = if (e != t)
                RuntimeException("Exception while trying to handle coroutine exception", t).also { it.addSuppressed(e) }
            else e
            kotlinx.coroutines.OooO0o_2.OooO00o(context, reported)
            return
        }
        // With no handler in the context, e goes straight to kotlinx.coroutines.OooO0o_2.OooO00o.
        kotlinx.coroutines.OooO0o_2.OooO00o(context, e)
    }

    @JvmStatic
    fun <T> interceptedOrSelf(continuation: Continuation<T>): Continuation<T> {
        // intercepted asks the context's ContinuationInterceptor for a wrapper when the
        // continuation is one the coroutine library created, and otherwise returns the same
        // object.
        return continuation.intercepted()
    }

    @JvmStatic
    fun rethrowFatal(e: Throwable) {
        // Virtual-machine, thread-death and linkage errors are rethrown; every other throwable
        // returns normally so the caller can continue handling it.
        when (e) {
            is VirtualMachineError,
            is ThreadDeath,
            is LinkageError,
                -> throw e
        }
    }

    @JvmStatic
    fun throwIndexOverflow(): Nothing {
        // The Nothing return type lets callers use this call where an expression is expected.
        throw java.lang.ArithmeticException("Index overflow has happened.")
    }

    @JvmStatic
    fun hasAnnotation(elements: Array<Annotation>, annotation: Class<out Annotation>): Boolean {
        var i = 0
        val length = elements.size
        while (i < length) {
            // isInstance also matches subclasses and the runtime proxies that implement annotation
            // types; an empty array returns false.
            if (annotation.isInstance(elements[i])) {
                return true
            }
            i++
        }
        return false
    }

    /**
     * Resolves the type variables in [toResolve] against [context] and [contextRawType].
     */
    @JvmStatic
    fun resolveType(context: Type?, contextRawType: Class<*>, toResolve: Type?): Type? {
        // Example: with Base<T> and Sub extending Base<String>, resolving T against Sub finds
        // Base<String>, takes argument 0 and returns String. The loop repeats because a resolved
        // argument can itself be a variable of another declaration.
        var toResolve: Type? = toResolve
        while (true) {
            if (toResolve is TypeVariable<*>) {
                val variable: TypeVariable<*> = toResolve
                // Variables declared by a method or constructor have no class to look up and stay
                // unresolved.
                val declaredByRaw: Class<*>? = variable.getGenericDeclaration() as? Class<*>
                var resolved: Type = variable
                if (declaredByRaw != null) {
                    val declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw)
                    if (declaredBy is ParameterizedType) {
                        val index: Int = declaredByRaw.getTypeParameters().indexOf(variable)
                        if (index < 0) {
                            // An index of -1 means the variable is not among its declaration's
                            // type parameters.
                            throw NoSuchElementException()
                        }
                        resolved = declaredBy.getActualTypeArguments()[index]
                    }
                }
                // A variable that cannot be substituted, for example under a raw context, is
                // returned as is, ending the loop.
                if (resolved === variable) {
                    return resolved
                }
                toResolve = resolved
                continue
            }
            if (toResolve is Class<*> && toResolve.isArray) {
                val componentType: Type = toResolve.getComponentType()
                val newComponentType = resolveType(context, contextRawType, componentType)
                if (componentType === newComponentType) {
                    return toResolve
                }
                return GenericArrayTypeData(newComponentType)
            }
            // Example: T[] with T resolving to String becomes GenericArrayTypeData(String); an
            // unchanged component returns the original instance.
            if (toResolve is GenericArrayType) {
                val componentType: Type = toResolve.getGenericComponentType()
                val newComponentType = resolveType(context, contextRawType, componentType)
                if (componentType === newComponentType) {
                    return toResolve
                }
                return GenericArrayTypeData(newComponentType)
            }
            if (toResolve is ParameterizedType) {
                val ownerType: Type? = toResolve.getOwnerType()
                val newOwnerType = resolveType(context, contextRawType, ownerType)
                // Changes are detected by identity because this method returns the same instance
                // whenever nothing was resolved.
                var changed = newOwnerType !== ownerType
                var actualTypeArguments = toResolve.getActualTypeArguments()
                var index = 0
                val length = actualTypeArguments.size
                while (index < length) {
                    val resolvedTypeArgument: Type? =
                        resolveType(context, contextRawType, actualTypeArguments[index])
                    if (resolvedTypeArgument !== actualTypeArguments[index]) {
                        if (!changed) {
                            // The argument array is cloned only at the first change, so
                            // toResolve's own array is never written to.
                            actualTypeArguments = actualTypeArguments.clone()
                            changed = true
                        }
                        actualTypeArguments[index] = resolvedTypeArgument
                    }
                    index++
                }

                // A new ParameterizedTypeData is built only when the owner or any argument
                // changed; otherwise the original instance is returned, which keeps identity
                // checks by callers valid.
                return if (changed) ParameterizedTypeData(
                    newOwnerType,
                    toResolve.getRawType(),
                    actualTypeArguments
                )
                else toResolve
            }
            if (toResolve is WildcardType) {
                val lowerBounds = toResolve.getLowerBounds()
                val upperBounds = toResolve.getUpperBounds()
                // A lower bound is rebuilt as a super wildcard with Object as upper bound;
                // otherwise a single upper bound is rebuilt as an extends wildcard, e.g. an
                // extends-T wildcard with T resolving to Number becomes an extends-Number
                // wildcard.
                if (lowerBounds.size == 1) {
                    val lowerBound: Type? = resolveType(context, contextRawType, lowerBounds[0])
                    if (lowerBound !== lowerBounds[0]) {
                        return WildcardTypeData(arrayOf<Type>(Any::class.java), arrayOf(lowerBound))
                    }
                } else if (upperBounds.size == 1) {
                    val upperBound: Type? = resolveType(context, contextRawType, upperBounds[0])
                    if (upperBound !== upperBounds[0]) {
                        return WildcardTypeData(arrayOf(upperBound), emptyTypeArray)
                    }
                }
            }

            // Classes, unchanged wildcards and other types fall through unchanged.
            return toResolve
        }
    }


    @JvmStatic
    fun getMapSupertype(context: Type?, toResolve: Class<*>): Type? {
        // A non-Map class is rejected with a message-less IllegalArgumentException.
        if (!Map::class.java.isAssignableFrom(toResolve)) {
            throw IllegalArgumentException()
        }
        // MutableMap::class.java is java.util.Map, so this finds the Map supertype and resolveType
        // fills in its key and value types. Example: a class extending HashMap<String, Integer>
        // yields Map<String, Integer>.
        val mapType: Type? = getGenericSupertype(context, toResolve, MutableMap::class.java)
        return resolveType(context, toResolve, mapType)
    }

    /**
     * Reports whether [type] contains a type variable or a wildcard.
     */
    @JvmStatic
    fun containsTypeVariable(type: Type?): Boolean {
        // Any wildcard counts as true even with concrete bounds, and a ParameterizedType's owner
        // type is not examined. A null type or another Type implementation throws, naming "null"
        // or its class.
        if (type is Class<*>) {
            return false
        } else if (type is ParameterizedType) {
            val distinguishingTypes: Array<Type> = type.getActualTypeArguments()
            for (distinguishingType in distinguishingTypes) {
                if (containsTypeVariable(distinguishingType)) {
                    return true
                }
            }
            return false
        } else if (type is GenericArrayType) {
            return containsTypeVariable(type.getGenericComponentType())
        } else if (type is TypeVariable<*>) {
            return true
        } else if (type is WildcardType) {
            return true
        } else {
            val className: String = if (type == null) "null" else type.javaClass.getName()
            throw IllegalArgumentException(
                ("Expected a Class, ParameterizedType, or "
                        + "GenericArrayType, but <"
                        + type
                        + "> is of type "
                        + className)
            )
        }
    }

    /**
     * Returns the class name for a class, otherwise the type's string form.
     */
    @JvmStatic
    fun typeName(type: Type): String {
        return if (type is Class<*>) type.getName() else type.toString()
    }

    @JvmStatic
    fun getRawType(type: Type?): Class<*> {
        // A null type throws NullPointerException with the message "type == null".
        Objects.requireNonNull(type, "type == null")
        if (type is Class<*>) {
            // type is a normal class.
            return type
        } else if (type is ParameterizedType) {
            val rawType: Type = type.getRawType()
            if (rawType !is Class<*>) {
                throw IllegalArgumentException()
            }
            return rawType
        } else if (type is GenericArrayType) {
            val componentType: Type = type.getGenericComponentType()
            // The array class is obtained from a zero-length instance: a List<String>[] type
            // yields the List[] class.
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).javaClass
        } else if (type is TypeVariable<*>) {
            // A type variable erases to Object here, whatever bounds it declares.
            return Any::class.java
        } else if (type is WildcardType) {
            // Uses the first upper bound, so a super-Integer wildcard yields Object, its implicit
            // upper bound.
            return getRawType(type.getUpperBounds()[0])
        } else {
            val className: String = type!!.javaClass.getName()
            throw IllegalArgumentException(
                "Expected a Class, ParameterizedType, or " +
                        "GenericArrayType, but <" + type + "> is of type " + className
            )
        }
    }

    /**
     * Builds an error for [method] from a formatted message and an optional cause.
     */
    @JvmStatic
    fun methodError(
        method: Method?,
        cause: Exception?,
        message: String?,
        vararg args: Any?
    ): IllegalArgumentException {

        // message is a format string filled from args; a null message or method throws through the
        // non-null assertions. Example result: "Bad value" followed by a newline and "    for
        // method Api.load".
        val adjustedMessage = String.format(message!!, *args)
        var builder = StringBuilder()
        builder.append(adjustedMessage)
        builder.append("\n    for method ")
        builder.append(method!!.getDeclaringClass().getSimpleName())
        builder.append(".")
        builder.append(method.getName())
        return IllegalArgumentException(builder.toString(), cause)
    }

    @JvmStatic
    fun parameterError(
        method: Method, p: Int, message: String, vararg args: Any?
    ): IllegalArgumentException {
        // p is zero-based and shown one-based. The suffix is added before formatting, so it
        // becomes part of the format string: p = 0, "Missing %s" and "x" give "Missing x
        // (parameter #1)".
        var suffix = " (parameter #" + (p + 1) + ")"
        val adjustedMessage = message + suffix
        return methodError(method, null, adjustedMessage, *args)
    }


    @JvmStatic
    fun parameterErrorWithCause(
        method: Method,
        cause: Exception,
        p: Int,
        message: String,
        vararg args: Any?
    ): IllegalArgumentException {
        // Same message shape as parameterError, with cause attached to the resulting exception.
        var suffix = " (parameter #" + (p + 1) + ")"
        val adjustedMessage = message + suffix
        return methodError(method, cause, adjustedMessage, *args)
    }

    @JvmStatic
    fun getTypeArgument(index: Int, context: ParameterizedType): Type {
        val actualTypeArguments = context.getActualTypeArguments()
        val size = actualTypeArguments.size
        // Rejects negative indexes and indexes at or past the argument count, naming the range and
        // the type in the message.
        if (index < 0 || index >= size) {
            throw IllegalArgumentException(
                "Index $index not in range [0,$size) for $context"
            )
        }
        val argument: Type = actualTypeArguments[index]
        // A wildcard argument is replaced by its first upper bound: index 1 of Map<String, ?
        // extends Number> gives Number, and a super wildcard gives Object.
        return if ((argument is WildcardType)) argument.getUpperBounds()[0] else argument
    }

    @JvmField
    var unusedCounter = 0

    @JvmField
    val blockCountTable = intArrayOf(1, 2, 3, 6)

    /**
     * Indexed by layerIndex in getMpegFrameSize; 44100 and 32000 select its special branches.
     */
    @JvmField
    val mpegSampleRates = intArrayOf(48000, 44100, 32000)
    @JvmField
    val mpegLowSampleRates = intArrayOf(24000, 22050, 16000)

    @JvmField
    val channelCountTable = intArrayOf(2, 1, 2, 3, 3, 4, 4, 5)

    /**
     * Nineteen entries, indexed by bitrateIndex / 2, matching the bound of 19 in getMpegFrameSize.
     */
    @JvmField
    val mpegBitrates = intArrayOf(
        32, 40, 48, 56, 64, 80, 96, 112, 128, 160,
        192, 224, 256, 320, 384, 448, 512, 576, 640
    )

    // Frame sizes used at 44100 Hz, indexed like [mpegBitrates].
    @JvmField
    val mpegLayer3Sizes =
        intArrayOf(
                69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417,
        487, 557, 696, 835, 975, 1114, 1253, 1393
        )

    /**
     * Shared zero-length array used as the lower bounds of extends wildcards rebuilt by
     * resolveType.
     */
    @JvmField
    val emptyTypeArray: Array<Type> = arrayOf()

    @JvmStatic
    fun isWhitespaceOrSpace(char: Char): Boolean {
        // isSpaceChar also accepts no-break spaces such as U+00A0, which isWhitespace rejects, so
        // both kinds count as space.
        return Character.isWhitespace(char) || Character.isSpaceChar(char)
    }

    @JvmStatic
    fun containsPoint(x: Float, y: Float, rect: Rect): Boolean {
        // Inclusive on all four edges, unlike Rect.contains, which excludes the right and bottom
        // edges; a point exactly on rect.right counts as inside.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        if (view == null) return
        // GONE also removes the view from layout; a null view is ignored.
        view.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    fun unwrapAll(collection: Collection<*>): ArrayList<Any?> {
        // Each element is cast to BundleEncodable and converted with toBundle in iteration order;
        // an element of another type, or null, throws before any list is returned.
        val result = ArrayList<Any?>(collection.size)
        for (value in collection) {
            result.add((value as BundleEncodable).toBundle())
        }
        return result
    }

}
