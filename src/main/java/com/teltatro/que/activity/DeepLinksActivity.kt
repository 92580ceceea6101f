/*
 * Reads an incoming link, opens the screen it points to and then finishes itself. A link whose
 * query has type=question opens the question screen once that question's details arrive. Any other
 * link restarts the main screen as a new task with the back stack cleared.
 */
package com.teltatro.que.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.teltatro.que.apiHandler.DataFeacher
import com.teltatro.que.apiHandler.DataFetcherCallBack
import com.teltatro.que.classes.Constants
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.ResultAPIModel

class DeepLinksActivity : ActivityBase() {
    var id: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data

        if (data != null) {
            Log.i(
                this.javaClass.simpleName,
                "Log $data",
            )

            val type = data.getQueryParameter("type")
            val idTxt = data.getQueryParameter("id")

            if (type != null && type == "question") {
                // Example: id=42 gives 42, while a missing or non-numeric id gives 0.
                id = idTxt?.toIntOrNull() ?: 0
                val intent = Intent(getActiviy(), QuestionDetailsActivity2::class.java)
                intent.putExtra("key_question_id", id)
                intent.putExtra("key_is_notify", true)
                // The question screen pages through its section, which the link does not name.
                DataFeacher(DataFetcherCallBack { obj, _, _ ->
                    intent.putExtra("key_lesson_id", ((obj as ResultAPIModel<*>?)?.data as QuestionModel?)?.lessonId ?: 0)
                    // Runs only when the details call returns; a null result or null data puts
                    // lesson id 0, and the screen starts either way.
                    startActivity(intent)
                    finish()
                }).getQuestionDetails(id)
            } else {
                val intent = Intent(getActiviy(), Constants.MAIN_ACTIVITY_CLASS)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

                finish()
            }
        }
    }
}
