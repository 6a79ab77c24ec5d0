/*
 * Shows today's step count against a stored target as a percentage ring, progress bar, step text,
 * distance, time and calorie figures, and starts StepService when the device has a step sensor.
 * initView sets up debounced click actions and a repeating timer task. Step values reach
 * updateStepDisplay directly or through handleMessage, which runs for messages sent to the Handler
 * wrapped by messenger. A FlowCompleteEvent on the EventBus leads to requestActivityPermission,
 * which gates startStepCounting on Android 10 and above. onCreate registers with the EventBus, and
 * onDestroy unregisters, cancels the timers and unbinds the service.
 */
package com.dalbenix.nhealthywalk.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar

import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.d
import com.dalbenix.fitnesspedometer.R
import com.dalbenix.nhealthywalk.databinding.FragmentMainBinding
import com.dalbenix.nhealthywalk.event.FlowCompleteEvent
import com.dalbenix.nhealthywalk.step.StepService
import com.dalbenix.nhealthywalk.ui.BaseLazyFragment

import permission.PermissionRequester
import permission.PermissionResultCallback

import connection.StepServiceConnection

import mainpage.MainClickAction
import mainpage.MainTimerTask

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import lambda.OwnerProducer
import lambda.ViewModelInitializer

import component.ConfigProvider

import click.ClickUtils.setDebouncedClick as clickWithTrigger
import ext.gone
import ext.invisible
import ext.visible

import listener.FragmentClickListener
import app.mood.AppConfigHolder
import util.ContextUtils
import util.DialogHelper
import util.PrefStore
import ad.AdHelper
import config.ConfigStore
import statusbar.StatusBarUtils

/**
 * Acts as its own Handler.Callback, so the Handler built in the messenger field forwards each
 * message to handleMessage on the looper of the thread that constructs the fragment.
 */
class MainFragment : BaseLazyFragment<FragmentMainBinding>(), Handler.Callback,
    ConfigProvider {
    override fun getConfigStore(): ConfigStore = d.w()
    // 步数监听
    var isServiceBound = false
    var hasStarted = false
    // 步数统计
    var stepCount: Int = 0

    /**
     * These are only cancelled and cleared in onDestroy, and the null-safe calls there cover the
     * case where they were never assigned.
     */
    var updateTask: TimerTask? = null
    var updateTimer: Timer? = null
    /**
     * Assigned in initView; onDestroy checks isInitialized because reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var todayTimer: Timer
    var todayTask: MainTimerTask? = null

    // 标题
    private val titleText = ""

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must come from a single
     * thread.
     */
    private val stepServiceLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProducer(this, 12), 10))


    private val sportDataLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, OwnerProducer(this, 13), 11))

    //定义 Handler
    val messenger = Messenger(Handler(this))
    /**
     * Read once, when the fragment is constructed; the as String? cast gives null for a null
     * lookup and throws ClassCastException for a non-String value.
     */
    val sportUrl1 = d.w().getProperty("sportUrl1") as String?
    val sportUrl2 = d.w().getProperty("sportUrl2") as String?
    val sportUrl3 = d.w().getProperty("sportUrl3") as String?

    companion object {
        const val defaultSteps: Int = 0
    }

    /**
     * Only what == 1 is handled. getInt returns 0 when "steps" is missing, and updateStepDisplay
     * then uses d.H() in its place. Returning false lets the Handler's own handleMessage run too,
     * which does nothing on a plain Handler.
     */
    override fun handleMessage(msg: Message): Boolean {
        // Any exception thrown while updating the display is printed and swallowed, so one bad
        // message does not crash the message loop.
        try {
            when (msg.what) {
                1 -> {
                    //接收服务传来的步数
                    val bundle = msg.data
                    val step = bundle.getInt("steps")
                    updateStepDisplay(step)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * The same instance must go to both bindService and unbindService.
     */
    private val serviceConnection = StepServiceConnection(this, 1)

    override fun initData() {
    }

    override fun initView() {
        // The !! throws if initView runs while the binding is null.
        val binding = binding!!
        binding.ivBanner.visibility = View.GONE
        // Each MainClickAction gets the fragment and an integer code. These five use a 1000 ms
        // debounce window, and the views below use 200 ms.
        clickWithTrigger(1000L, binding.tvReviseTarget, MainClickAction(this, 2))
        clickWithTrigger(200L, binding.tvGetStepCount, MainClickAction(this, 3))
        clickWithTrigger(1000L, binding.tvClock, MainClickAction(this, 5))
        clickWithTrigger(1000L, binding.tvAnalysis, MainClickAction(this, 7))
        clickWithTrigger(1000L, binding.tvWaterClock, MainClickAction(this, 9))

        clickWithTrigger(200L, binding.llMainSport1, MainClickAction(this, 10))
        clickWithTrigger(200L, binding.llMainSport2, MainClickAction(this, 11))
        clickWithTrigger(200L, binding.llMainSport3, MainClickAction(this, 12))
        clickWithTrigger(200L, binding.ivBanner, MainClickAction(this, 13))

        clickWithTrigger(200L, binding.tvFold, MainClickAction(this, 1))

        binding!!.root.findViewById<View>(R.id.tv_home_bmi).setOnClickListener(FragmentClickListener(this, 12))
        // Passing 0 shows d.H(), because updateStepDisplay replaces a zero count with it.
        updateStepDisplay(0)

        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }

        // Each Timer has one background thread, and MainTimerTask runs there rather than on the
        // main thread. With a delay of 0 the first run happens at once, and it then repeats every
        // 600000 ms.
        todayTimer = Timer()
        val task = MainTimerTask(this, 1)
        todayTask = task
        todayTimer.schedule(task, 0, 600000) // 每10分钟更新一次
    }

    override fun lazyLoad() {
        // Loading the banner into adContainer happens here and not in initView.
        AdHelper.loadBanner(requireActivity(), binding!!.adContainer)
    }

    override fun inflateBinding(inflater: LayoutInflater) = FragmentMainBinding.inflate(inflater)

    /**
     * The service is bound and started only when it is not already bound and the device reports a
     * step counter or step detector sensor. In every case the display is then refreshed with
     * todayStep.
     */
    fun startStepCounting(todayStep: Int) {
        if (!isServiceBound) {
            val sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val stepCounterSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
            val stepDetectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
            if (stepCounterSensor != null || stepDetectorSensor != null) {
                val intent = Intent(requireContext(), StepService::class.java)
                // With BIND_AUTO_CREATE the service is created if needed. The returned flag
                // becomes isServiceBound, which decides whether onDestroy unbinds.
                isServiceBound = requireContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                requireContext().startService(intent)
                // 启动计步服务
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A service started this way on API 26+ must call startForeground within a few
                    // seconds, or the system stops the app.
                    requireContext().startForegroundService(intent)
                } else {
                    requireContext().startService(intent)
                }
            }
        }
        updateStepDisplay(todayStep)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering is paired with the unregister in onDestroy; EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        updateTask?.cancel()
        updateTask = null
        updateTimer?.cancel()
        updateTimer = null

        // unbindService throws IllegalArgumentException for a connection that is not bound, hence
        // the check.
        if (isServiceBound) {
            requireContext().unbindService(serviceConnection)
        }

        if (::todayTimer.isInitialized)
            todayTimer.cancel()
        todayTask?.cancel()
    }

    override fun onResume() {
        super.onResume()

        binding!!.apply {
            llRoot.apply {
                // The status bar height plus 10 dp converted to pixels. setPadding replaces the
                // top padding, so repeated resumes do not add it up.
                val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext()) + ContextUtils.dp2px(10)
                val paddingTop = statusBarHeight
                this.setPadding(this.paddingLeft, paddingTop, this.paddingRight, this.paddingBottom)
            }
        }

    }

    /**
     * MAIN mode delivers the event on the main thread, so the permission dialog can be shown from
     * here. It runs only when AppConfigHolder.isEnabled() is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSetSceneRemoteEvent(event: FlowCompleteEvent) {
        if (AppConfigHolder.isEnabled().not()) {
            requestActivityPermission()
        }
    }

    fun updateStepDisplay(todayStep: Int) {
        val binding = binding!!
        // Only a zero count is replaced by d.H(); any other value, negative included, is kept.
        val steps = todayStep.takeIf { it != 0 } ?: d.H()
        binding.apply {
            // The cast to Number throws if the stored value is not numeric.
            val target = (PrefStore.get(5000, "TargetCount") as Number).toInt()
            val targetStep = "目标：$target"
            this.tvTodayStepCountTarget.text = targetStep
            val mMaxStep = target.toFloat()
            this.dbView.setMaxNum(mMaxStep)

            // This is float division because mMaxStep is a Float. For example, 2500 steps with a
            // 5000 target gives 50. Results of 1 or less show 1, so the ring is never empty, and
            // 100 or more show 100. With a target of 0 and steps above 0, the result is Infinity
            // and shows 100.
            var percent = steps / mMaxStep * 100
            if (percent <= 1f) {
                this.dbView.setPercent(1)
            } else if (percent >= 100f) {
                this.dbView.setPercent(100)
            } else {
                this.dbView.setPercent(percent.toInt())
            }
            this.tvTodayStepCount.text = steps.toString()
            this.tvSportDistance.text = buildSpannedString {
                append(d.N(d.y(steps), AbsoluteSizeSpan(22, true)))
                append("公里")
            }
            this.tvSportTime.text = buildSpannedString {
                append(d.N(d.D(steps), AbsoluteSizeSpan(22, true)))
                append("时")
                append(d.N(d.E(steps), AbsoluteSizeSpan(22, true)))
                append("分")
            }
            this.tvSportHeat.text = buildSpannedString {
                append(d.N(d.F(steps), AbsoluteSizeSpan(22, true)))
                append("千卡")
            }

            this.tvTodayStepCountTarget.text = target.toString()
            this.tvTodayStepCount.text = steps.toString()
            // 更新进度条
            binding!!.root.findViewById<ProgressBar>(R.id.progress_bar).apply {
                // ProgressBar clamps progress to max, so counts above the target show a full bar.
                this.max = target
                this.progress = steps
            }
            this.tvSportDistance.text = buildSpannedString {
                append(d.N(d.y(steps), AbsoluteSizeSpan(22, true)))
            }
            this.tvSportTime.text = buildSpannedString {
                // The whole minutes: 10000 steps gives 10000 * 0.6 / 60 = 100.
                append(d.N((steps * 0.6 / 60).toInt().toString(), AbsoluteSizeSpan(22, true)))

            }
            this.tvSportHeat.text = buildSpannedString {
                append(d.N(d.F(steps), AbsoluteSizeSpan(22, true)))
            }
        }

        // On Android 10+ without ACTIVITY_RECOGNITION, the count is made invisible, keeping its
        // layout space, and the get-step button is shown. Earlier versions need no runtime grant,
        // so the count always shows there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextUtils.hasPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                binding.tvGetStepCount.gone()
                binding.tvTodayStepCount.visible()
            } else {
                binding.tvGetStepCount.visible()
                binding.tvTodayStepCount.invisible()
            }
        } else {
            binding.tvGetStepCount.gone()
            binding.tvTodayStepCount.visible()
        }
    }


    /**
     * On API 29+ without the permission, a description dialog is shown, and that dialog, code 6
     * and this fragment are handed to the result callback with the system request. Otherwise
     * counting starts at once with d.H().
     */
    fun requestActivityPermission() {
        //判断版本是否大于等于29
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //检查是否有这个权限
            val isHas = ContextUtils.hasPermission(requireContext(), Manifest.permission.ACTIVITY_RECOGNITION)
            if (isHas.not()) {
                //如果没有就申请
                val descDialog = DialogHelper.showPermissionDesc(
                    requireActivity(), "健身运动信息权限说明", "获取权限是用于获取跑步数信息"
                )
                PermissionRequester(this).request(Manifest.permission.ACTIVITY_RECOGNITION)
                    .subscribe(PermissionResultCallback(6, descDialog, this))
            } else {
                startStepCounting(d.H())
            }
        } else {
            startStepCounting(d.H())
        }
    }

}
