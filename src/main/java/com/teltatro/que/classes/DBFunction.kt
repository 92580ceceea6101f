/*
 * Reads reference data (countries, categories, stages, terms and pages) from shared preferences as
 * JSON strings and decodes it with Gson. Each of those getters returns null when nothing is stored
 * under its key. Course content (units, lessons, questions, images) and archives live in the
 * default Realm that the object opens once and shares across all calls. Queries chain through
 * foreign-key fields: subjectId, then unitId, then lessonId, then questionId. Writes run inside a
 * transaction on that same instance, and copyToRealmOrUpdate overwrites any record whose primary
 * key already exists.
 */
package com.teltatro.que.classes

import com.teltatro.que.models.ArchiveModel
import com.teltatro.que.models.CategoryModel
import com.teltatro.que.models.CountryModel
import com.teltatro.que.models.ImageModel
import com.teltatro.que.models.LessonModel
import com.teltatro.que.models.PageModel
import com.teltatro.que.models.QuestionModel
import com.teltatro.que.models.StageModel
import com.teltatro.que.models.UnitModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.realm.Realm
import io.realm.RealmResults

object DBFunction {
    var realm: Realm = Realm.getDefaultInstance()

    fun getCountries(): List<CountryModel>? {
        // The anonymous TypeToken subclass keeps the generic List<CountryModel> type at runtime,
        // so Gson builds CountryModel elements rather than untyped maps; the other JSON getters
        // use the same pattern.
        return getFromShP("db_countries")?.let { Gson().fromJson<List<CountryModel>>(it, object : TypeToken<List<CountryModel>>() {}.type) }
    }

    fun getCountryCodes(): List<CountryModel>? {
        return getFromShP("db_countries_code")?.let { Gson().fromJson<List<CountryModel>>(it, object : TypeToken<List<CountryModel>>() {}.type) }
    }

    fun getCategories(): List<CategoryModel>? {
        return getFromShP("db_categories")?.let { Gson().fromJson<List<CategoryModel>>(it, object : TypeToken<List<CategoryModel>>() {}.type) }
    }

    fun getStudyStages(): MutableList<StageModel>? {
        return  getFromShP("db_stage")?.let { Gson().fromJson<MutableList<StageModel>>(it, object : TypeToken<MutableList<StageModel>>() {}.type) }
    }

    fun getTerms(): List<StageModel>? {
        return getFromShP("db_terms")?.let { Gson().fromJson<List<StageModel>>(it, object : TypeToken<List<StageModel>>() {}.type) }
    }

    fun getAbout(): PageModel? {
        return getFromShP("db_about")?.let { Gson().fromJson<PageModel>(it, object : TypeToken<PageModel>() {}.type) }
    }

    fun getTermsConditions(): PageModel? {
        return getFromShP("db_conditions_terms")?.let { Gson().fromJson<PageModel>(it, object : TypeToken<PageModel>() {}.type) }
    }

    fun getAllArchive(): List<ArchiveModel> {
        // Returns live RealmResults tied to the shared instance, not a detached copy.
        return realm.where(ArchiveModel::class.java).findAll()
    }

    fun checkStudySubjectArchive(subjectId: Int): ArchiveModel? {
        // Does the same lookup as getArchiveById(subjectId, 1).
        return realm.where(ArchiveModel::class.java).equalTo("subjectId", subjectId).equalTo("type", 1).findFirst()
    }

    fun setAllSubjectUnits(unitsList: List<UnitModel>?) {
        // Realm rejects writes outside a transaction, so each bulk save wraps its copy in begin
        // and commit on the shared instance.
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(unitsList)
        realm.commitTransaction()
    }

    fun setAllSubjectImages(imagesList: List<ImageModel>?) {
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(imagesList)
        realm.commitTransaction()
    }

    fun getAllSubjectUnits(subjectId: Int): List<UnitModel> {
        return realm.where(UnitModel::class.java).equalTo("subjectId", subjectId).findAll()
    }

    fun getAllUnitLessons(unitId: Int): List<LessonModel> {
        return realm.where(LessonModel::class.java).equalTo("unitId", unitId).findAll()
    }

    fun getAllLessonQuestions(lessonId: Int): List<QuestionModel> {
        return realm.where(QuestionModel::class.java).equalTo("lessonId", lessonId).findAll()
    }

    fun searchLessonQuestionsByPage(subjectId: Int, pageNumber: Int): List<QuestionModel> {
        // Questions carry no subject id, so the subject's stored lessons pick them.
        val lessonIds = getAllSubjectUnits(subjectId).flatMap { getAllUnitLessons(it.id) }.map { it.id }.toSet()
        // The lesson filter runs in memory after the page query, so the result is a plain list
        // rather than live Realm results.
        return realm.where(QuestionModel::class.java).equalTo("pageNumber", pageNumber).findAll()
            .filter { it.lessonId in lessonIds }
    }

    fun getAllPageQuestion(lessonId: Int, pageNumber: Int): List<QuestionModel> {
        return realm.where(QuestionModel::class.java).equalTo("lessonId", lessonId)
            .equalTo("pageNumber", pageNumber).findAll()
    }

    fun getAllQuestionImagesQuest(questionId: Int): RealmResults<ImageModel> {
        // Type 1 selects the images this method returns for a question, and
        // getAllQuestionImagesAnswer uses type 2 for the same question.
        return realm.where(ImageModel::class.java).equalTo("questionId", questionId).equalTo("type", 1).findAll()
    }

    fun getAllQuestionImagesAnswer(questionId: Int): RealmResults<ImageModel> {
        return realm.where(ImageModel::class.java).equalTo("questionId", questionId).equalTo("type", 2).findAll()
    }

    fun getQuestionById(questionId: Int): QuestionModel? {
        return realm.where(QuestionModel::class.java).equalTo("id", questionId).findFirst()
    }

    fun addArchiveToDB(archiveModel: ArchiveModel?) {
        // A null archive returns before any transaction is opened.
        if (archiveModel == null) return
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(archiveModel)
        realm.commitTransaction()
    }

    fun getArchiveById(subjectId: Int, type: Int): ArchiveModel? {
        return realm.where(ArchiveModel::class.java).equalTo("subjectId", subjectId).equalTo("type", type).findFirst()
    }

    fun deleteArchive(fileId: Int, type: Int) {
        // fileId is matched against the subjectId field, so callers pass the same value they would
        // give getArchiveById.
        val model = realm.where(ArchiveModel::class.java).equalTo("subjectId", fileId)
            .equalTo("type", type).findFirst()
        // executeTransaction commits when the block finishes and cancels the transaction if the
        // block throws.
        realm.executeTransaction { model!!.deleteFromRealm() }
    }

    /**
     * When UtilityApp has no value for the key, this returns null and every JSON getter above
     * returns null as well.
     */
    private fun getFromShP(type: String): String? {
        return UtilityApp.getFromShPref(type)
    }

}
