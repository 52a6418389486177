/*
 * Collects small helpers: argument and index checks that throw with formatted messages, database
 * helpers that pick a coroutine context or run a block inside a transaction, TLS session reading,
 * double bit extraction, grid neighbour comparison, timed cue emission around a seek, and a few
 * view helpers. All helpers sit in the companion object as @JvmStatic members, so Java callers
 * reach them as static methods on RoomUtils. The only shared mutable state is canSuppressLayout,
 * which setSuppressLayout clears once the layout call is missing. emitCuesForSeek drives emitCueAt
 * for each cue index, and executeInTransaction falls back to getTransactionContext. The abstract
 * class itself adds a start/stop lifecycle with a default isActive and reset.
 */
package app.room.util

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.lifecycle.u866_2
import app.rules.IoDispatcher
import app.rules.TransactionElement
import cells.Neighbors
import common.ImmutableLists
import compat.LayoutSuppressor
import cue.CueRange
import cue.CueTimeline
import cue.SeekRequest
import framework.SqliteSession
import grid.Grid
import holder.RefHolder
import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Modifier
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.RejectedExecutionException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import valbevel.equalizer.Preset
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ml.sky233.zero.music.R
import org.jaudiotagger.audio.iff.u528_2
import permission.PermissionBase
import player.MusicPlayer
import schema.TextBinder
import sqlite.DatabaseConnection
import tls.ContinuationImpl
import tls.CoroutineHolder
import tls.TlsVersion
import transaction.TransactionRunnable

public abstract class RoomUtils {
  public companion object {
    /**
     * Shared across all callers and set to false by setSuppressLayout after the first
     * NoSuchMethodError, so below Android Q the call is tried only until it fails once.
     */
    @JvmField
    public var canSuppressLayout: Boolean = true

    /**
     * The message comes before the condition, so callers pass it first.
     */
    @JvmStatic
    public fun checkArgument(message: String, value: Boolean) {
      if (!value) {
        throw IllegalArgumentException(message)
      }
    }

    /**
     * Both bounds are inclusive: value 10 in [0, 10] passes, while 11 throws "count is out of
     * range of [0, 10] (too high)" when valueName is "count".
     */
    @JvmStatic
    public fun checkInRange(value: Int, lowerBound: Int, upperBound: Int, valueName: String) {
      if (value < lowerBound) {
        throw IllegalArgumentException(
          String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", valueName,
              lowerBound, upperBound))
      }
      if (value > upperBound) {
        throw IllegalArgumentException(
          String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", valueName,
              lowerBound, upperBound))
      }
    }

    /**
     * The end index is exclusive, so it may equal size. Bounds are tested before order, so (5, 3,
     * 10) throws IllegalArgumentException and (-1, 3, 10) throws IndexOutOfBoundsException.
     */
    @JvmStatic
    public fun checkStartEndIndexes(startIndex: Int, endIndex: Int, size: Int) {
      if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException(buildString {
            append("startIndex: ")
            append(startIndex)
            append(", endIndex: ")
            append(endIndex)
            append(", size: ")
            append(size)
        })
      }
      if (startIndex > endIndex) {
        throw IllegalArgumentException(buildString {
            append("startIndex: ")
            append(startIndex)
            append(" > endIndex: ")
            append(endIndex)
        })
      }
    }

    @JvmStatic
    public fun checkNotNull(reference: Any?, errorMessage: String) {
      if (reference == null) {
        throw NullPointerException(errorMessage)
      }
    }

    /**
     * Same rules as checkStartEndIndexes with different wording: toIndex may equal size, and
     * bounds are checked before order.
     */
    @JvmStatic
    public fun checkFromToIndexes(fromIndex: Int, toIndex: Int, size: Int) {
      if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException(buildString {
            append("fromIndex: ")
            append(fromIndex)
            append(", toIndex: ")
            append(toIndex)
            append(", size: ")
            append(size)
        })
      }
      if (fromIndex > toIndex) {
        throw IllegalArgumentException(buildString {
            append("fromIndex: ")
            append(fromIndex)
            append(" > toIndex: ")
            append(toIndex)
        })
      }
    }

    /**
     * Accepts 0 to 255 only; the arithmetic shift leaves -1 for any negative input, so negatives
     * fail too. Values from 128 up wrap to negative bytes, for example 200 becomes -56.
     */
    @JvmStatic
    public fun toByteChecked(toByte: Long): Byte {
      require((toByte shr 8) == 0L) {
          "out of range: %s".format("$toByte")
      }
      return toByte.toByte()
    }

    @JvmStatic
    public fun Closeable?.closeWithSuppressed(throwable: Throwable?) {
      if (this != null) {
        if (throwable == null) close()
        else try {
          close()
        } catch (closeException: Throwable) {
          throwable.addSuppressed(closeException)
        }
      }
    }

    @JvmStatic
    public fun createInstance(cls: Class<*>): u866_2 {
      val constructor = try {
        cls.getDeclaredConstructor()
      } catch (e: NoSuchMethodException) {
          throw RuntimeException("Cannot create an instance of $cls", e)}
      if (!Modifier.isPublic(constructor.modifiers)) {
        throw RuntimeException("Cannot create an instance of $cls")
      }
      try {
        return constructor.newInstance() as u866_2
      } catch (ex: InstantiationException) {
        throw RuntimeException("Cannot create an instance of $cls", ex)
      } catch (ex: IllegalAccessException) {
          throw RuntimeException("Cannot create an instance of $cls", ex)}
    }

    @JvmStatic
    public fun checkForeignKeys(database: DatabaseConnection, tableName: String) {
      database.prepare("PRAGMA foreign_key_check(`$tableName`)").use { stmt ->
        if (stmt.step()) {
          val description = TextBinder.buildForeignKeyMessage(stmt)
          throw SQLException(description)
        }
      }
    }

    @JvmStatic
    public fun formatFileSize(size: Long, si: Boolean): String {
      val units = arrayOf("B", "KB", "MB", "GB", "TB")
      var value = size.toDouble()
      var unitIndex = 0
      while (value >= 1024 && unitIndex < units.size - 1) {
        value /= 1024
        unitIndex++
      }
      // Whole numbers are printed without decimals and without the separating space.
      return (if (value % 1.0 == 0.0) value.toInt().toString() else (if (si) "%.2f " else "%.2f").format(value)) + units[unitIndex]
    }

    @JvmStatic
    public fun readHandshake(session: SSLSession): ContinuationImpl {
      val cipherSuiteString = session.cipherSuite ?: throw IllegalStateException("cipherSuite == null")
      if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" == cipherSuiteString) throw IOException("cipherSuite == $cipherSuiteString")
      val cipherSuite = CoroutineHolder.forJavaName(cipherSuiteString)
      val tlsVersionString = session.protocol ?: throw IllegalStateException("tlsVersion == null")
      if ("NONE" == tlsVersionString) throw IOException("tlsVersion == NONE")
      val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
      val peerCertificates = try {
            ImmutableLists.toImmutableList(session.peerCertificates)
      } catch (e: SSLPeerUnverifiedException) {
        emptyList()
      }
      val localCertificates = ImmutableLists.toImmutableList(session.localCertificates)
      return ContinuationImpl(tlsVersion, cipherSuite, localCertificates) {
        peerCertificates
      }
    }

    @JvmStatic
    public suspend fun getTransactionContext(database: IoDispatcher, inTransaction: Boolean): CoroutineContext {
      if (!database.isOpen) {
        return database.coroutineScope.coroutineContext
      } else {
        // If there's a transaction in progress on this coroutine context, combine its dispatcher
        // with the database context
        val transactionElement = coroutineContext[TransactionElement]
        if (transactionElement != null) {
          return database.coroutineScope.coroutineContext + transactionElement.transactionDispatcher
        }

        if (inTransaction) {
          return database.transactionContext
        }

        return database.coroutineScope.coroutineContext
      }
    }

    @JvmStatic
    public fun emojiConsistencySet(): Set<Any> {
      return try {
        val emojiCls = Class.forName("android.text.EmojiConsistency")
        val field = emojiCls.getMethod("getEmojiConsistencySet")
        val set = field.invoke(null) as Set<*>? ?: return emptySet()
        if (set.any { it !is IntArray }) emptySet() else set as Set<Any>
      } catch (t: Throwable) {
          emptySet()}
    }

    @JvmStatic
    public val Double.bits: Long
      get() = run { require(isNormal()) { "not a normal value" }
      val exponent = Math.getExponent(this)
      val bits = toRawBits()
      val mantissa = bits and 0xfffffffffffffL
      // An exponent of -1023 indicates a subnormal Double, which has no
      // implicit leading bit, so its fraction is shifted instead.
      when (exponent) {
        -1023 -> mantissa shl 1
        else -> mantissa or 0x10000000000000L
    } }

    @JvmStatic
    public fun getWrappedDb(refHolder: RefHolder, database: SQLiteDatabase): SqliteSession {
      val existing = refHolder.value as SqliteSession?
      if (existing != null && existing.database == database) {
        return existing
      }
      val session = SqliteSession(database)
      refHolder.value = session
      return session
    }

    @JvmStatic
    public fun Double.isNormal(): Boolean {
      return Math.getExponent(this) <= 1023
    }

    @JvmStatic
    public fun areAllGranted(context: Context, permissions: List<PermissionBase>): Boolean {
      if (permissions.isEmpty()) {
        return false
      }
      for (permission in permissions) {
        if (!permission.isGranted(context, true)) {
          return false
        }
      }
      return true
    }

    @JvmStatic
    public fun Grid.neighborsOf(x: Int, y: Int): Neighbors {
      val nextX = x + 1
      val nextY = y + 1
      val prevX = x - 1
      val prevY = y - 1
      return Neighbors(isSameAt(x, y, prevX, prevY), isSameAt(x, y, nextX, prevY),
          isSameAt(x, y, prevX, y), isSameAt(x, y, x, prevY), isSameAt(x, y, nextX, y), isSameAt(x, y, prevX, nextY),
          isSameAt(x, y, x, nextY), isSameAt(x, y, nextX, nextY))
    }

    @JvmStatic
    public fun Grid.isSameAt(x: Int, y: Int, otherX: Int, otherY: Int): Boolean {
      // Cells outside the grid count as different.
      return runCatching { cellAt(otherX, otherY) == cellAt(x, y) }.getOrDefault(false)
    }

    @JvmStatic
    public fun emitCueAt(timeline: CueTimeline, index: Int, emitter: MusicPlayer) {
      val startTimeUs = timeline.timeUsAt(index)
      val cues = timeline.cuesAt(startTimeUs)
      if (!cues.isEmpty()) {
        // The last entry has no following time to end its range, so it may not carry cues.
        if (index == timeline.size() - 1) {
          throw IllegalStateException()
        }
        val durationUs = timeline.timeUsAt(index + 1) - timeline.timeUsAt(index)
        if (durationUs > 0L) {
          emitter.accept(CueRange(startTimeUs, durationUs, cues))
        }
      }
    }

    @JvmStatic
    public suspend fun <R> IoDispatcher.withTransaction(block: suspend () -> R): R {
      if (!isOpen) return withContext(coroutineScope.coroutineContext) { block() }
      val rootBlock: suspend CoroutineScope.() -> R = { block() }
      val dispatcher = coroutineContext[TransactionElement]?.transactionDispatcher

      if (dispatcher != null) {
          return withContext(dispatcher, rootBlock)
      }

      val context = coroutineContext
      return suspendCancellableCoroutine  { continuation ->
          try {
              internalTransactionExecutor.execute(
                  TransactionRunnable(context, continuation, this@withTransaction, rootBlock)
              )
          } catch (ex: RejectedExecutionException) {
              // A rejected submission cancels the waiting coroutine with an IllegalStateException
              // that wraps the rejection, instead of leaving it suspended.
              continuation.cancel(
                  IllegalStateException(
                      "Unable to acquire a thread to perform the database transaction.",
                      ex
                  )
              )
          }
      }
    }

    @JvmStatic
    public suspend fun <R> IoDispatcher.executeInTransaction(block: suspend () -> R, exclusive: Boolean, inTransaction: Boolean): R {
      if (isOpen && isInitialized && isInitialized) {
        val openHelper = connectionManager.supportOpenHelper
            ?: throw IllegalStateException("Cannot return a SupportSQLiteOpenHelper since no SupportSQLiteOpenHelper.Factory was configured with Room.")
        if (openHelper.writableDatabase.inTransaction()) {
          return useConnection(exclusive) { block() }
        }
      }
      val readContext = getTransactionContext(this, inTransaction)
      return withContext(readContext) {
              block()
                  }
    }

    @JvmStatic
    public fun clearHint(outAttrs: EditorInfo, ic: InputConnection?, view: TextView) {
      // Returns at once when there is no input connection or a hint is already set.
      if (ic == null || outAttrs.hintText != null) return
      // Walks up the view hierarchy without acting on the parents.
      var parent = view.parent
      while (parent is View) {
          parent = parent.parent
      }
    }

    @JvmStatic
    public fun setPresetLabel(label: TextView, preset: Preset?) {
      label.text = when (preset?.name) {
        "Normal" -> label.context.getString(R.string.preset_normal)
        "Heavy Metal" -> label.context.getString(R.string.preset_heavy_metal)
        "Hip Hop" -> label.context.getString(R.string.preset_hip_hop)
        "Pop" -> label.context.getString(R.string.preset_pop)
        "Flat" -> label.context.getString(R.string.preset_flat)
        "Folk" -> label.context.getString(R.string.preset_folk)
        "Jazz" -> label.context.getString(R.string.preset_jazz)
        "Rock" -> label.context.getString(R.string.preset_rock)
        "Dance" -> label.context.getString(R.string.preset_dance)
        "Classical" -> label.context.getString(R.string.preset_classical)
        else -> preset?.name ?: ""
    }
    }

    @JvmStatic
    public fun readChunkBuffer(raf: RandomAccessFile, chunk: u528_2): ByteBuffer {
      val chunkSize = chunk.`Ϳ`
      val remaining = raf.length() - raf.filePointer
      if (chunkSize < 0 || chunkSize > remaining || chunkSize > Int.MAX_VALUE) {
        throw IOException("Chunk size $chunkSize exceeds remaining file length $remaining")
      }
      val buffer = ByteBuffer.allocateDirect(chunkSize.toInt())
      buffer.order(ByteOrder.BIG_ENDIAN)
      raf.channel.read(buffer)
      (buffer as Buffer).position(0)
      return buffer
    }

    @JvmStatic
    public fun ViewGroup.setSuppressLayout(suppress: Boolean) {
      when {
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> LayoutSuppressor.suppressLayout(this, suppress)
          RoomUtils.canSuppressLayout -> {
          try {
              LayoutSuppressor.suppressLayout(this, suppress)
          } catch (e: NoSuchMethodError) {
              RoomUtils.canSuppressLayout = false
              }
          }
      }
    }

    @JvmStatic
    public fun emitCuesForSeek(
      timeline: CueTimeline,
      request: SeekRequest,
      emitter: MusicPlayer,
    ) {
      val position = request.positionUs
      // -9223372036854775807L marks an unset position.
      val followingCueIndex = if (position == -9223372036854775807L) {
        0
      } else {
        var foundIndex = timeline.indexOf(position)
        // A position past every entry places the following index at size, so the forward loop
        // emits nothing.
        if (foundIndex == -1) {
          foundIndex = timeline.size()
        }
        // Step back when the position lies exactly on the previous cue's start time.
        if (foundIndex > 0 && timeline.timeUsAt(foundIndex - 1) == position) {
          foundIndex--
        }
        foundIndex
      }

      var isFirstCueTruncated = false
      // Only a set position that lies inside the timeline can split a cue.
      if (position != -9223372036854775807L && followingCueIndex < timeline.size()) {
        val firstCues = timeline.cuesAt(position)
        val startTimeUs = timeline.timeUsAt(followingCueIndex)
        if (firstCues.isNotEmpty() && request.positionUs < startTimeUs) {
          isFirstCueTruncated = true
          emitter.accept(CueRange(request.positionUs, startTimeUs - request.positionUs, firstCues))
        }
      }

      // Current and next.
      for (i in followingCueIndex until timeline.size()) {
        emitCueAt(timeline, i, emitter)
      }

      // Previous.
      if (request.includePrevious) {
        // With a split cue, its start entry is left out of the full loop, since only its part
        // before the seek point is emitted below.
        val lastPrecedingCueIndex = if (isFirstCueTruncated) followingCueIndex - 1 else followingCueIndex
        for (j in 0 until lastPrecedingCueIndex) {
          emitCueAt(timeline, j, emitter)
        }
        if (isFirstCueTruncated) {
          val cues = timeline.cuesAt(position)
          val startTimeUs = timeline.timeUsAt(lastPrecedingCueIndex)
          val durationUs = position - timeline.timeUsAt(lastPrecedingCueIndex)
          emitter.accept(CueRange(startTimeUs, durationUs, cues))
        }
      }
    }
  }

  /**
   * Reports false unless a subclass overrides it.
   */
  public open fun isActive(): Boolean {
    return false
  }

  /**
   * Does nothing by default; subclasses may override it.
   */
  public open fun reset() {}

  /**
   * Subclasses supply start and stop; nothing here fixes the order in which they are called.
   */
  public abstract fun start()

  public abstract fun stop()
}
