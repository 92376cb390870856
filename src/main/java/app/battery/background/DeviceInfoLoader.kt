/*
 * Collects device details from Build constants, ActivityManager memory info and three helper
 * coroutines, then writes them as text into the fragment's binding views. Each helper runs through
 * withContext, so load suspends at each one in turn: two on Dispatchers.IO and the screen size on
 * Dispatchers.Main. The view writes run on the caller's dispatcher, so load must be started where
 * view access is allowed.
 */
package app.battery.background

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import com.selronor.batteryalarm.presentation.fragments.DeviceInfoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.ceil

/**
 * Implements a suspend function of CoroutineScope, so an instance can be passed straight to a
 * coroutine builder.
 */
class DeviceInfoLoader(private val fragment: DeviceInfoFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; all the work is in load.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        val model = Build.MODEL
        val manufacturer = Build.BRAND
        val serial = Build.ID
        val device = Build.DEVICE
        val androidVersion = Build.VERSION.RELEASE
        val cpu = withContext(Dispatchers.IO, SupportedAbisCollector(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String)
        val am = fragment.context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        val conversionFactor = 1024.0f * 1024.0f * 1024.0f
        // Bytes are divided by 2^30 as a float and rounded up, so a totalMem of 3.5 GiB becomes 4
        // and is shown as "4 GB".
        val roundedValue: Int = ceil(mi.totalMem / conversionFactor).toInt()
        val androidVersionName = Build.FINGERPRINT
        val resolution = withContext(Dispatchers.Main, ScreenSizeLoader(fragment.requireContext(), null) as suspend kotlinx.coroutines.CoroutineScope.() -> Pair<Int, Int>)
        // Shown as "second x first"
        val screenSize = "${resolution.second} x ${resolution.first}"
        fragment.binding.deviceName.text = manufacturer + " " + device
        fragment.binding.brand.text = manufacturer
        fragment.binding.buildId.text = serial
        fragment.binding.model.text = model
        fragment.binding.androidVersion.text = androidVersion.toString()
        fragment.binding.cpu.text = cpu
        fragment.binding.totalRam.text = "$roundedValue GB"
        // This runs after the earlier fields are already set, and its Double is printed without
        // formatting.
        val memory = withContext(Dispatchers.IO, StorageSizeLoader(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Double)
        fragment.binding.availableRam.text = "$memory GB (without system reserved)"
        fragment.binding.fingerprint.text = androidVersionName
        fragment.binding.screenResolution.text = screenSize
    }
}
