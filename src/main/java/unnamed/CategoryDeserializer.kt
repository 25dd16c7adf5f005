/*
 * Turns a JSON object into a CategorySearchResponse. Each member whose value is itself an object
 * is deserialized through the Gson context as a SearchResponse and kept under its member name. A
 * top-level keyWord string, if present, is read separately. Errors are logged and swallowed, so
 * the result can be partial. For example, {"a":{…},"b":{bad},"keyWord":"x"} may yield only "a"
 * plus keyword "x".
 */
package unnamed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.SearchResponse

import java.lang.reflect.Type

/**
 * @brief 分类搜索结果反序列化器：将顶层对象中每个对象类型的成员解析为 SearchResponse，并在存在时读取 keyWord。
 */
class CategoryDeserializer : JsonDeserializer<CategorySearchResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CategorySearchResponse {
        // asJsonObject lies outside every try block. A non-object root therefore throws out of
        // deserialize instead of being logged.
        val jsonObject = json.asJsonObject
        val fields = jsonObject.asMap()

        val categories = mutableMapOf<String, SearchResponse>()
        try {
            for ((key, node) in fields) {
                if (node is JsonObject) {
                    try {
                        context.deserialize<SearchResponse?>(node, SearchResponse::class.java)?.let {
                            categories[key] = it
                        }
                    } catch (e: Exception) {
                        // This catch covers one entry at a time, so a bad category is skipped and
                        // the remaining ones are still parsed.
                        Logger.e("CategoryDeserializer", "解析分类 $key 失败: ${e.message}", null)
                    }
                }
            }
        } catch (e: Exception) {
            Logger.e("CategoryDeserializer", "解析分类结果失败: ${e.message}", null)
        }

        var keyWord: String? = null
        try {
            // A keyWord that is not a string primitive makes asString throw. The catch logs it and
            // keyWord stays null.
            if ("keyWord" in fields) keyWord = jsonObject["keyWord"]!!.asString
        } catch (e: Exception) {
            Logger.e("CategoryDeserializer", "解析关键词失败: ${e.message}", null)
        }

        return CategorySearchResponse(categories, keyWord)
    }
}
