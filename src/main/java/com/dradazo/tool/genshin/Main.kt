/*
 * Starts the desktop application, or runs a scan worker in its place, then checks the environment,
 * reconciles the stored data version, starts Koin and opens one Compose window. main decides
 * whether to run at all and sets up logging, version state and dependency injection before the UI.
 * ApplicationContent builds the window from the saved size, position and placement, and
 * MainWindowContent wires window-level effects. mainWindow is shared between them: initWindow
 * fills it during composition, and closeApplication reads it to save placement before shutting
 * down services and exiting.
 */
package com.dradazo.tool.genshin

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.ApplicationScope
import androidx.compose.ui.window.FrameWindowScope
import androidx.compose.ui.window.WindowPosition
import androidx.compose.ui.window.WindowState
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.dradazo.tool.genshin.app.AppBootstrap
import com.dradazo.tool.genshin.build.BuildInfo
import com.dradazo.tool.genshin.compose.generated.resources.Strings
import com.dradazo.tool.genshin.compose.generated.resources.windowTitle
import com.dradazo.tool.genshin.core.window.Disposable
import com.dradazo.tool.genshin.core.window.WindowRegistry
import com.dradazo.tool.genshin.core.window.lifecycle.WindowLifecycle
import com.dradazo.tool.genshin.di.appModule
import com.dradazo.tool.genshin.di.dataModule
import com.dradazo.tool.genshin.feature.recognition.engine.RecognitionEngine
import com.dradazo.tool.genshin.feature.recognition.recognitionModule
import com.dradazo.tool.genshin.feature.scan.platform.ScanPlatform
import com.dradazo.tool.genshin.feature.scan.scanModule
import com.dradazo.tool.genshin.lib.logging.LogLevel
import com.dradazo.tool.genshin.lib.logging.LogManager
import com.dradazo.tool.genshin.lib.updater.selfhosted.SelfHostedUpdater
import com.dradazo.tool.genshin.startup.AppDirectories
import com.dradazo.tool.genshin.startup.StartupCheck
import com.dradazo.tool.genshin.startup.StartupExit
import com.dradazo.tool.genshin.startup.StartupSetup
import com.dradazo.tool.genshin.startup.VersionFile
import com.dradazo.tool.genshin.window.DarkTitleBar
import com.dradazo.tool.genshin.window.WindowStore
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.stringResource
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import java.awt.Dimension
import java.io.File
import kotlin.jvm.internal.Ref
import java.awt.Window as AwtWindow
import androidx.compose.ui.window.Window

/**
 * Used as the window size whenever no size was saved.
 */
private val defaultWindowSize = DpSize(1200.dp, 742.dp)

/**
 * Lower bound for restored sizes in dp, and converted to pixels to set the AWT minimum size.
 */
private val minWindowSize = DpSize(300.dp, 485.dp)

/**
 * 主程式入口
 * 處理路徑解析、初始化前檢查、Koin 初始化與 Compose Desktop 啟動。
 */
// 流程示意圖：
// ```text
// +-------------------+
// | Main()            |
// | - worker 分流     |
// | - 初始化檢查      |
// | - Koin + UI 啟動  |
// +-------------------+
// ```
fun main(args: Array<String>) {
    // Only the first argument with this prefix counts. With --worker-type=artifact-scan, the
    // process runs as a scan worker and returns before startup checks, logging, Koin or any
    // window.
    val workerArg = args.firstOrNull { it.startsWith("--worker-type=") }
    if (workerArg?.substringAfter("=") == "artifact-scan") {
        ScanPlatform.runWorker(args)
        return
    }

    // The environment check runs before logging is set up, so a failure here is not written to the
    // log directory.
    if (!StartupCheck.passes()) {
        StartupExit.exitCheckFailed()
    }

    val baseDir = AppDirectories.baseDir()
    LogManager.init(File(baseDir, "log").absolutePath)

    // Returning here skips Koin and the UI entirely while program files are being replaced.
    if (SelfHostedUpdater.isSwappingFiles()) {
        LogManager.logger().log(LogLevel.Info, "Main", "Updater is swapping program files, exit")
        return
    }

    // App Version
    val dataVersion = VersionFile.read(baseDir)
    val appVersion = BuildInfo.versionCode()
    when {
        // Missing or older data is stamped with the app version, e.g. data 5 with app 7 writes 7.
        // A failed write is only logged and startup continues. Equal versions fall through with no
        // action.
        dataVersion == null || dataVersion < appVersion -> {
            runCatching {
                VersionFile.write(baseDir, appVersion)
            }.onFailure { t ->
                LogManager.logger().log(LogLevel.Warn, "Main", "Failed to write app.version: ${t.message}", null)
            }
        }

        // The null case was handled by the first branch, so this compares two values: data 9 with
        // app 7 logs an error and takes the data-too-new exit.
        dataVersion > appVersion -> {
            LogManager.logger().log(
                LogLevel.Error,
                "Main",
                "Data version $dataVersion is newer than app $appVersion",
                null
            )
            StartupExit.exitDataTooNew()
        }
    }

    StartupSetup.install(BuildInfo.startupConfig())

    // mkdirs makes sure the data directory exists before the window store uses a file inside it.
    val userDataDir = File(baseDir, "data").also { it.mkdirs() }

    val windowStateStore = WindowStore(File(userDataDir, "window.properties"))
    // Mutable holder that is empty until initWindow stores the AWT window, and is read on close.
    val mainWindow = Ref.ObjectRef<AwtWindow?>()

    // 初始化 DI
    startKoin {
        // Koin has to be started before AppBootstrap.start and before closeApplication looks up
        // the recognition engine through GlobalContext.
        configureKoin(baseDir, this)
    }

    AppBootstrap.start()

    application {
        ApplicationContent(windowStateStore, mainWindow, this)
    }
}

/**
 * 註冊全域 DI 模組。
 */
private fun configureKoin(baseDir: File, application: KoinApplication) {
    // dataModule is the only module that receives the base directory.
    application.modules(
        appModule(),
        dataModule(baseDir),
        scanModule(),
        recognitionModule(),
    )
}

/**
 * 關閉主視窗並執行應用程式停機清理流程。
 */
private fun closeApplication(
    mainWindow: Ref.ObjectRef<AwtWindow?>,
    applicationScope: ApplicationScope,
    windowStateStore: WindowStore,
    windowState: WindowState
) {
    // Placement is saved only if initWindow has already stored a window; otherwise nothing is
    // saved.
    mainWindow.element?.let { windowStateStore.save(it, windowState.placement) }
    WindowLifecycle.onClose()
    // getOrNull gives null when Koin is not running or has no engine, and runCatching keeps a
    // failing shutdown from stopping the steps that follow.
    runCatching {
        GlobalContext.getOrNull()
            ?.getOrNull<RecognitionEngine>()
            ?.shutdown()
    }
    // This blocks the UI thread until stopServices returns, so the application exits only after
    // the services have stopped or failed.
    runCatching { runBlocking { stopServices() } }
    // Reached only after services have stopped or failed, because the previous call blocks.
    applicationScope.exitApplication()
}

/**
 * 保存主視窗實例並套用最小視窗尺寸。
 */
private fun initWindow(
    mainWindow: Ref.ObjectRef<AwtWindow?>,
    frameWindowScope: FrameWindowScope,
    windowMinimumSize: Dimension
) {
    // SideEffect calls this after every successful composition, so the holder and minimum size are
    // reassigned each time.
    mainWindow.element = frameWindowScope.window
    frameWindowScope.window.minimumSize = windowMinimumSize
}

/**
 * 綁定主視窗狀態監聽並回傳可釋放物件。
 */
private fun bindWindowPlacement(
    windowStateStore: WindowStore,
    window: FrameWindowScope,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // The unbind function that bind returns is wrapped so Compose can release the binding when the
    // window key changes or the content leaves composition.
    val unbind = windowStateStore.bind(window.window)
    return BindingDisposable(unbind)
}

/**
 * 設定 Windows 標題列暗色模式並在視窗尚未顯示前註冊啟動回呼。
 */
private fun applyDarkTitleBar(
    window: FrameWindowScope,
    useDarkTheme: Boolean,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    val listener = DarkTitleBarListener(window, useDarkTheme)
    // Once the window has a native peer the title bar is styled at once. Before that, the listener
    // is registered to apply the style later. Both cases pass the listener to the disposable.
    if (window.window.isDisplayable) {
        DarkTitleBar.apply(window.window, useDarkTheme)
    } else {
        window.window.addWindowListener(listener)
    }

    return DarkTitleBarDisposable(window, listener)
}

/**
 * 註冊全域視窗觀察者。
 */
private fun attachObserver(observer: Disposable, disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
    // Registration happens once for each observer instance, because the calling effect is keyed on
    // the observer.
    WindowRegistry.register(observer)
    return ObserverDisposable(observer)
}

/**
 * 主視窗內容初始化，負責綁定視窗狀態與套用主題。
 */
@Composable
private fun MainWindowContent(
    windowStateStore: WindowStore,
    mainWindow: Ref.ObjectRef<AwtWindow?>,
    window: FrameWindowScope
) {
    // Converts the dp minimum to pixels for AWT, e.g. 300dp by 485dp at density 1.5 gives 450 by
    // 728 px.
    val density = LocalDensity.current
    val windowMinimumSize = Dimension(
        with(density) { minWindowSize.width.roundToPx() },
        with(density) { minWindowSize.height.roundToPx() }
    )
    SideEffect {
        initWindow(mainWindow, window, windowMinimumSize)
    }

    LaunchedEffect(window.window, WindowPlacementEffect(window))
    DisposableEffect(window.window) {
        bindWindowPlacement(windowStateStore, window, this)
    }

    val systemInDarkTheme = isSystemInDarkTheme()
    // Keyed on the system theme, so a theme change disposes the previous setup and applies the
    // title bar style again.
    DisposableEffect(window.window, systemInDarkTheme) {
        applyDarkTitleBar(window, systemInDarkTheme, this)
    }

    // One observer is created for each AWT window instance and kept across recompositions.
    val windowObserver = remember(window.window) { WindowObserver(window) }
    DisposableEffect(windowObserver) {
        attachObserver(windowObserver, this)
    }

    AppTheme(systemInDarkTheme)
}

/**
 * 應用程式啟動入口，讀取視窗狀態並顯示程式內容。
 */
@Composable
private fun ApplicationContent(
    windowStateStore: WindowStore,
    mainWindow: Ref.ObjectRef<AwtWindow?>,
    applicationScope: ApplicationScope
) {
    // These are read on each composition, but rememberWindowState keeps only the first values as
    // the initial state.
    val loadedWindowDpSize = windowStateStore.loadSize()
    val loadedWindowAbsolutePosition = windowStateStore.loadPosition()
    val loadedWindowPlacement = windowStateStore.loadPlacement()

    // Stored coordinates are treated as dp. With no saved position, the window is centered.
    val initialWindowPosition = if (loadedWindowAbsolutePosition != null) {
        WindowPosition(
            loadedWindowAbsolutePosition.x.dp,
            loadedWindowAbsolutePosition.y.dp
        )
    } else {
        WindowPosition(Alignment.Center)
    }

    val initialWindowSize = if (loadedWindowDpSize == null) {
        defaultWindowSize
    } else {
        // Each dimension is clamped on its own, e.g. a saved 200 by 600 becomes 300 by 600.
        DpSize(
            loadedWindowDpSize.width.dp.coerceAtLeast(minWindowSize.width),
            loadedWindowDpSize.height.dp.coerceAtLeast(minWindowSize.height)
        )
    }

    val windowState = rememberWindowState(
        placement = loadedWindowPlacement,
        position = initialWindowPosition,
        size = initialWindowSize,
    )
    // Closing the window goes through closeApplication, which saves state and stops services
    // before exitApplication.
    Window(
        onCloseRequest = { closeApplication(mainWindow, applicationScope, windowStateStore, windowState) },
        state = windowState,
        title = stringResource(Strings.windowTitle),
    ) {
        MainWindowContent(windowStateStore, mainWindow, this)
    }
}
