/*
 * Models a selectable answer as either a fixed choice or free text, and each subclass forwards its
 * id as answerId.
 */
package se.meldenia.scanandpay.data.model.domain

import java.io.Serializable

sealed class Answer(val answerId: Int) : Serializable {

    abstract var selected: Boolean
    abstract var text: String

    data class ChoiceAnswer(
        override var selected: Boolean = false,
        override var text: String,
        val id: Int,
        var hidden: Boolean = false
    ) : Answer(id)

    /**
     * Unless an id is given, every custom answer gets Int.MAX_VALUE, so all such answers share one
     * answerId.
     */
    data class CustomAnswer(
        override var selected: Boolean = false,
        val id: Int = Int.MAX_VALUE,
        override var text: String = ""
    ) : Answer(id)

}
