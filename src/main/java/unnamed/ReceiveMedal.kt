/*
 * Sends a medal claim request and returns the wrapped result.
 */
package unnamed

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

public suspend fun receiveMedal(medalClassType: Int, number: Int): Result<ReceiveGoldData>
{
    // Both ints travel as decimal strings, so type 2 with number 5 becomes "2" and "5".
    val map = HashMap<String, String>()
    map["medalClassType"] = medalClassType.toString()
    map["number"] = number.toString()
    // execute runs the api call and wraps its outcome in a Result.
    return execute { api.receiveMedal(map) }
}
