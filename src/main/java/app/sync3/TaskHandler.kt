package app.sync3

import android.content.Context
import actions.ContentLoader
import actions.ContentSink
import app.eventlog.EventLogDataSource
import app.query.Direction
import requests.FetchRequest

class TaskHandler(context: Context) : ContentLoader {

  internal val requester = Requester(context)
  internal val factory = TaskParams.TaskParamsFactory()
  var sink: ContentSink? = null

  override fun attach(c1: ContentSink) {
    sink = c1
  }

  override fun load(
    request: FetchRequest,
    outValues: ArrayList<String>,
    scratch: ArrayList<String>,
  ) {
    val tag = if (outValues[0].isNotEmpty()) outValues[0] else ""
    val storyKind = outValues[1]
    val takeParam = outValues[2]
    val modeName = outValues[3]
    val mode = toMode(modeName)
    val intermediate = sink!!
    val params = factory.create(intermediate, scratch)
    val substantial = EventLogDataSource.Request(storyKind, takeParam, mode)
    requester.send(substantial, params::update, params::updateCode, tag)
  }

  override fun id(): Int = 612

  override fun kind(): Int = 2

  private fun toMode(modeName: String): Direction {
    val result: Direction = try {
      Direction.valueOf(modeName)
    } catch (e: Exception) {
      Direction.b
    }
    return result
  }

  internal class TaskParams(private val values: MutableList<String>, private val listener: ContentSink) {

    fun update(tag: String, cursor: Long?) {
      values[0] = tag
      values[1] = cursor.toString()
      listener.deliver(values)
    }

    fun updateCode(code: BorderAttributesHolder) {
      listener.deliverCode(code.code)
    }

    internal class TaskParamsFactory {
      fun create(listener: ContentSink, values: MutableList<String>): TaskParams =
        TaskParams(values, listener)
    }
  }
}
