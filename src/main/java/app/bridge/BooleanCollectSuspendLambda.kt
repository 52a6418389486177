/*
 * Implements several unrelated callback and service interfaces in one class, where the integer
 * kind fixed at construction picks which branch of a shared method runs and what type the single
 * payload field must hold. The constructors pair kinds with payloads, such as a state flow of int
 * counters, a YAML event parser, an open helper, a thread pool or nested strategy objects. Most
 * methods cast payload to the type their branch needs, so calling a method on an instance built
 * for another kind fails with a ClassCastException. The YAML constructor reads the stream and
 * document start eagerly, so the parser already sits inside the first document when the caller
 * receives the object.
 */
package app.bridge

import android.content.Context
import android.util.Log

import androidx.databinding.u786_2
import androidx.emoji2.text.u784
import androidx.lifecycle.viewModelScope
import androidx.profileinstaller.ProfileInstallReceiver

import com.github.selbetor.zero.music.MainApplication
import com.github.selbetor.zero.music.ui.playlist.PlaylistActivity
import com.github.selbetor.zero.music.ui.playlist.add.PlaylistAddActivity
import com.github.selbetor.zero.music.ui.setting.scan.custom.CustomFolderActivity
import com.github.selbetor.zero.music.ui.store.StoreActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Optional
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.u58f_2
import kotlinx.coroutines.flow.internal.u783_2
import kotlinx.coroutines.flow.u79c_2
import kotlinx.serialization.KSerializer

import app.dispatch.PlaylistViewModel
import app.flow.SwitchLambda
import app.lyric.SharedState
import app.music.query2.ConfiguredStrategy
import app.music.query2.HashFunction
import app.music.query2.Strategy
import app.music.query2.StrategyConfig
import app.music.query2.StrategyFactory
import app.music.query2.TimedStrategy
import app.setting.AppSetting
import blocks.ConfigBlock
import bounds.RangeMath
import channels.ChannelEndpoint
import crypto.http.BooleanCollectSuspendLambda
import crypto.http.TransferSession
import dbdriver.DatabaseConnection
import dbdriver.DatabaseDriver
import dbhelper.OpenHelper
import dbsupport.SupportConnection
import delegating.DelegatingStrategy
import encode.EncodeOptions
import encode.Encoder
import failure.DeserializationException
import functional.Thunk
import imageheader.ByteReader
import imageheader.EndOfStreamException
import jsonformat.JsonFormat
import keys.LookupKey
import launching.backgroundScope
import lazyvalue.LazyValue
import lookup.Lookup
import pool.ArrayPool
import pro.ProState
import profile.InstallResultCallback
import provide.InstanceProvider
import reflection.ClassMapping
import result.ResultCallback
import app.yaml.SerializerDefaults
import settings.CustomFolderViewModel
import subscription.Subscriber
import textutil.Margins
import textutil.TextCharsets
import threads.PoolThreadFactory
import transfer.Handshake
import transfer.SessionConfig
import transfer.SessionHandler
import transfer.SessionRunner
import typeref.TypeReference
import wiring.Dependencies
import yaml.ErrorSegment
import yaml.EventThunk
import yaml.Location
import yaml.YamlException
import yaml.YamlPath
import yamlcore.Options
import yamlcore.Registry
import yamlevents.EventId
import yamlevents.YamlEvent
import yamlinput.YamlSource
import yamlload.LoadSettings
import yamlmarks.MarkedYamlException
import yamlparse.EventParser
import yamlscan.StreamReader
import yamlschema.SchemaDefaults
import zero.music.ProStatusListener

/**
 * One class serving several callbacks; [kind] selects the behaviour and [payload] holds its state.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField var payload: Any?
) : ResultCallback, DatabaseDriver, InstallResultCallback, InstanceProvider, StrategyFactory, Encoder, ByteReader,
    Lookup, ProStatusListener {

    /**
     * Derives the payload from kind alone for a fixed set of kinds; kind 18 wraps a nested
     * instance of kind 16, whose payload is a TimedStrategy, and any kind not listed returns
     * before assignment, leaving payload null.
     */
    constructor(b: Byte, i: Int) : this(i, null) {
        payload = when (i) {
            15 -> StrategyConfig(7)
            16 -> TimedStrategy(500L)
            18 -> MultiCallback(0.toByte(), 16)
            24 -> com.bumptech.glide.u52a_2.Ϳ(ConfigBlock(17))
            26 -> Registry()
            else -> return
        }
    }

    /**
     * Kind 4 keeps the open helper that open() turns into a writable connection.
     */
    constructor(openHelper: OpenHelper) : this(4, openHelper)


    constructor(context: Context) :
            this(13, u784(context, 4))

    constructor(key: String, value: SwitchLambda) : this(3, SwitchLambda(24, value))

    /**
     * Builds load settings and a stream reader over the source, stores the event parser as
     * payload, then moves it past the stream start and the document start.
     */
    constructor(reader: YamlSource) : this(22, null) {
        val firstSetting = u786_2(4)
        val secondSetting = u786_2(4)
        val thirdSetting = u786_2(4)
        val fourthSetting = u786_2(5)
        val schema = SchemaDefaults.standard
        val defaults = Options.DEFAULT
        val settings = LoadSettings(
            defaults, firstSetting, secondSetting, thirdSetting, fourthSetting, defaults, 3145728, schema
        )
        val streamReader = StreamReader(settings, reader)
        payload = EventParser(settings, streamReader)
        val path = YamlPath.root
        // A source whose stream starts but ends at once is rejected here as empty, before any
        // document start is demanded.
        expectEvent(EventId.StreamStart, path)
        if (peekEvent(path).eventId() == EventId.StreamEnd) {
            throw YamlException("The YAML document is empty.", path, null)
        }
        expectEvent(EventId.DocumentStart, path)
    }

    constructor(
        verificationToken: UUID, i: Int,
        transferId: ByteArray, fileIds: Array<UUID>
    ) : this(0, verificationToken)

    /**
     * A pool with no core threads and no upper bound whose idle threads end after 60 seconds; a
     * SynchronousQueue holds no tasks, so each submission goes to an idle thread or starts a new
     * one.
     */
    constructor(threadFactory: PoolThreadFactory) :
            this(9, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory))

    /**
     * Kind 2 holds one counter per index, all starting at zero, which incrementVersions bumps and
     * collectFlow observes.
     */
    constructor(i: Int) : this(2, MutableStateFlow(IntArray(i)))


    /**
     * A null result ends every branch with no effect; kinds 7 and 8 start work in the view model's
     * scope, while the other branches update view model state directly.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            7 -> {
                val path = result as String? ?: return
                val viewModel = ((this.payload as CustomFolderActivity).viewModelLazy as LazyValue).value
                        as CustomFolderViewModel
                // The chosen folder path is handed to a coroutine block launched in the custom
                // folder view model's scope.
                backgroundScope.launch(
                    viewModel.viewModelScope,
                    null,
                    BooleanCollectSuspendLambda(viewModel, path, null, 7),
                    3
                )
            }

            // Kind 20 expects an Int result and stores it in the store view model's result state.
            20 -> {
                val allow = result as Int? ?: return
                val viewModel = (this.payload as StoreActivity).getViewModel()
                viewModel.resultValue.value = allow
            }

            8 -> {
                val activity = this.payload as PlaylistActivity
                val uri = result as String? ?: return
                val viewModel = ((activity.viewModelLazy as LazyValue).value as PlaylistViewModel)
                val resolver = u783_2(2, activity)
                // The playlist URI and a resolver built from the activity go to a block launched
                // in the playlist view model's scope.
                backgroundScope.launch(
                    viewModel.viewModelScope,
                    null,
                    u79c_2(viewModel, uri, resolver, null, 18),
                    3
                )
            }

            else -> {
                // Reached for any kind other than 7, 8 and 20; the payload must then be a
                // PlaylistAddActivity.
                val uri = result as String? ?: return
                (this.payload as PlaylistAddActivity).getViewModel().input.submit(uri)
            }
        }
    }

    /**
     * The flag is published to ProState first. When locked, a stored gear other than 100 is reset
     * to 100, and SharedState.gear gets 100 clamped to 80..120; for example, gear 90 becomes 100
     * in both places.
     */
    override fun onChanged(isProUnlocked: Boolean) {
        ProState.unlocked.value = isProUnlocked
        val application = this.payload as MainApplication

        if (isProUnlocked) {
            application.updateRefreshRate()
        } else {
            val settings = (application.settingsLazy as LazyValue).value as AppSetting
            val gear = (settings.gear.value as Number).toInt()
            val fallbackGear = if (gear == 100) 100 else {
                settings.gear.value = 100
                100
            }

            SharedState.gear = RangeMath.coerceIn(fallbackGear, 80, 120)
        }
    }

    /**
     * Maps the code to its constant name for the log; codes 0, 9 and anything above 11 map to an
     * empty string.
     */
    override fun reportInstallResult(resultCode: Int, error: Any?) {
        val field = when (resultCode) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                "RESULT_NOT_WRITABLE"
            }

            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                "RESULT_IO_EXCEPTION"
            }

            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> {
                ""
            }
        }
        // Only codes 6, 7 and 8 are logged, as errors, with error cast to Throwable; every code,
        // logged or not, is then passed to the receiver.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            android.util.Log.e("ProfileInstaller", field, error as Throwable?)
        }
        (this.payload as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Wraps the delegate's possibly null answer in an Optional, so callers receive an empty
     * Optional instead of null; a key that is not a LookupKey throws.
     */
    override fun lookupOptional(key: Any?): Any {
        val lookupKey = key as LookupKey
        return Optional
            .ofNullable((this.payload as Lookup).lookupOptional(lookupKey))
    }

    /**
     * Kind 15 configures a strategy from its StrategyConfig; any other kind needs a MultiCallback
     * payload, such as the one kind 18 builds, to delegate to.
     */
    override fun createStrategy(hashFunction: HashFunction): Strategy {
        if (this.kind == 15) {
            return ConfiguredStrategy(1, this.payload as StrategyConfig)
        } else {
            return DelegatingStrategy(this.payload as MultiCallback)
        }
    }

    @Throws(IOException::class)
    override fun readByte(): Short {
        val inputClient = this.payload as InputStream
        val read = inputClient.read()
        if (read == -1) throw EndOfStreamException()
        return read.toShort()
    }

    /**
     * Negative n skips nothing. When InputStream.skip makes no progress, one byte is read to tell
     * a stall from the end; for example, n = 10 with 4 bytes left ends with amount 6 and returns
     * 4.
     */
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        val inputClient = this.payload as InputStream
        if (n < 0L) {
            return 0L
        } else {
            var amount = n
            while (amount > 0L) {
                val skipped = inputClient.skip(amount)
                if (skipped <= 0L) {
                    if (inputClient.read() == -1) {
                        break
                    } else {
                        amount -= 1
                    }
                } else {
                    amount -= skipped
                }
            }
            return n - amount
        }
    }

    /**
     * Reads until length bytes arrive or the stream ends, so the count can fall short of length;
     * it throws only when the end comes before any byte. Length 0 skips the loop and returns 0
     * without reading.
     */
    @Throws(IOException::class)
    override fun readFully(length: Int, buffer: ByteArray?): Int {
        val inputClient = this.payload as InputStream
        var totalRead = 0
        var bytesRead = 0
        while (totalRead < length) {
            bytesRead = inputClient.read(buffer, totalRead, length - totalRead)
            if (bytesRead == -1) {
                break
            } else {
                totalRead += bytesRead
            }
        }
        if (totalRead == 0 && bytesRead == -1) {
            throw EndOfStreamException()
        }
        return totalRead
    }

    @Throws(IOException::class)
    override fun readUnsignedShort(): Int {
        // Big-endian: the first byte is the high one, so bytes 0x12 and 0x34 give 0x1234, that is
        // 4660.
        return ((readByte().toInt() shl 8) or (readByte().toInt()))
    }

    /**
     * Kind 11 builds a session runner from its dependencies; any other kind must hold a
     * TransferSession, whose channels, handshakes and subscriber feed a new SessionHandler.
     */
    override fun createInstance(): Any {
        return if (this.kind == 11) {
            val dependencies = (this.payload as Dependencies)
            SessionRunner(
                dependencies.config as SessionConfig,
                dependencies.subscriber as Subscriber
            )
        } else {
            val state = (this.payload as TransferSession)
            SessionHandler(
                state.sendChannel as ChannelEndpoint,
                state.cryptoChannel as ChannelEndpoint,
                state.decryptChannel as ChannelEndpoint,
                state.handshakeFd as ChannelEndpoint,
                state.responseStream as Handshake,
                state.activeHandshake as Handshake,
                state.subscriber as Subscriber
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun collectFlow(collector: u58f_2): Nothing {
        val stateFlow = this.payload as MutableStateFlow<IntArray>
        stateFlow.collect(collector)
    }

    /** Fails with a [YamlException] pointing at [path] unless the next event is of [type]. */
    fun expectEvent(type: EventId, path: YamlPath) {
        // checkEvent turns parser failures into YamlExceptions; the event it returns is compared
        // with the expected type below.
        val event = checkEvent(path, EventThunk(this, 0))
        val eventType = event.eventId()
        val startMark = event.startMark
        if (eventType == type) {
            return
        }
        val message = "Unexpected " + event.eventId() + ", expected " + type
        // On a mismatch the event must carry a start mark, whose line and column go into the error
        // path.
        val mark = startMark!!
        val line = mark.line
        val column = mark.column
        val location = Location(line, column)
        val errorPath = path.withSegment(ErrorSegment(location))
        throw YamlException(message, errorPath)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> deserialize(bytes: ByteArray, type: TypeReference): T {
        if (bytes.isEmpty()) {
            throw DeserializationException("Cannot deserialize empty byte array", null)
        }
        val text = String(bytes, TextCharsets.DEFAULT)
        val format = this.payload as JsonFormat
        val javaType = ClassMapping.javaClassOf(type)
        val decoded = format.decode(
            text,
            com.bumptech.glide.u52c_2.ސ(SerializerDefaults.module, javaType) as KSerializer<*>
        )
        return decoded as T
    }

    @Suppress("UNCHECKED_CAST")
    fun incrementVersions(tableIds: Set<Int>) {
        // An empty set returns without touching the flow, so nothing is emitted.
        if (tableIds.isEmpty()) {
            return
        }
        val stateFlow = (this.payload as MutableStateFlow<IntArray>)
        var updated: IntArray
        // Copy-on-write retry loop: a new array is built each pass and set only if the flow still
        // holds the array just read; IntArray equality is identity, so any write in between forces
        // a retry. For example, [3, 0, 5] with {0, 2} becomes [4, 0, 6]; ids outside the array's
        // range are ignored.
        do {
            val current = stateFlow.value
            val size = current.size
            updated = IntArray(size)
            for (i in 0 until size) {
                updated[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }

    /**
     * Uses the same error handling as expectEvent but with thunk mode 1; the YAML constructor
     * calls it to test for an empty stream.
     */
    fun peekEvent(path: YamlPath): YamlEvent {
        return checkEvent(path, EventThunk(this, 1))
    }

    /**
     * Copies the stream into the file through a pooled 64 KiB buffer and returns true only when
     * the copy and the close both succeed; an IOException yields false. The source stream is left
     * open.
     */
    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        val stream = data as InputStream
        val arrayPool = this.payload as ArrayPool
        val buffer = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            // Close errors here are swallowed so the buffer always goes back to the pool.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            arrayPool.put(buffer)
        }
        return success
    }

    /**
     * Each call wraps the helper's writable database in a new connection.
     */
    override fun open(fileName: String): DatabaseConnection {
        return SupportConnection((this.payload as OpenHelper).openWritableDatabase())
    }

    companion object {
        /** Runs [block] and turns parser errors into a [YamlException] that points at the failing line. */
        @JvmStatic
        fun checkEvent(path: YamlPath, block: Thunk): YamlEvent {
            // Exceptions other than MarkedYamlException pass through unchanged.
            var errorPath = path
            try {
                return block.invoke() as YamlEvent
            } catch (e: MarkedYamlException) {
                val builder = StringBuilder()
                val context = e.context
                // The context part is added only when both the context and its mark exist.
                if (context != null) {
                    val contextMark = e.contextMark
                    if (contextMark != null) {
                        val snippet = contextMark.createSnippet(Int.MAX_VALUE)
                        builder.append(
                            Margins.trimMargin(
                                "\n                    |" + context + "\n                    | at line "
                                        + (contextMark.line + 1) + ", column " + (contextMark.column + 1)
                                        + ":\n                    |" + snippet
                                        + "\n                    |\n                "
                            )
                        )
                    }
                }
                val problemMark = e.problemMark
                if (problemMark != null) {
                    val problem = e.problem
                    // Three known parser messages get an indentation hint appended; any other
                    // problem text is kept as is.
                    val message = when (problem) {
                        "expected <block end>, but found '<block mapping start>'",
                        "mapping values are not allowed here",
                        "expected <block end>, but found '<block sequence start>'" ->
                            problem + " (is the indentation level of this line or a line nearby incorrect?)"

                        else -> problem
                    }
                    val snippet = problemMark.createSnippet(Int.MAX_VALUE)
                    builder.append(
                        Margins.trimMargin(
                            "\n                    |" + message + "\n                    | at line "
                                    + (problemMark.line + 1) + ", column " + (problemMark.column + 1)
                                    + ":\n                    |" + snippet
                                    + "\n                "
                        )
                    )
                }
                // The error path gains a location only when there is a problem mark; otherwise it
                // stays as passed in, and the message may be empty when neither mark exists.
                if (problemMark != null) {
                    val line = problemMark.line + 1
                    val column = problemMark.column + 1
                    val location = Location(line, column)
                    errorPath = errorPath.withSegment(ErrorSegment(location))
                }
                val message = builder.toString()
                throw YamlException(message, errorPath)
            }
        }
    }
}
