/*
 * Turns the server's uniform response into either usable data or a failure path, with success
 * meaning that code equals SUCCESS_CODE. The suspend variants end in a value or a thrown
 * HttpResultErrorException or HttpResultNullException. The callback variants send failures to an
 * error toast or to a caller-supplied error lambda. Variants with a nullable receiver escape
 * through httpResultNull when the whole result is null. The Void variants never inspect data and
 * hand the HttpResult itself to success.
 */
package com.landalin.baselibs.http.response

import com.landalin.basecode.BaseContext
import com.landalin.basecode.ex.showErrorToasty
import com.landalin.basecode.http.HttpResultErrorException
import com.landalin.basecode.http.HttpResultNullException
import com.landalin.baselibs.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * 接口统一返回结构: code 为 "0" 表示成功, message 为服务端提示, data 为业务数据
 */
class HttpResult<T>(
    val code: String? = null,
    val message: String? = null,
    val data: T? = null
)

/**
 * The continuation is resumed before the block returns, so the call never really suspends; the
 * value is returned or the exception thrown straight to the caller. There are three failure cases:
 * a null receiver gives HttpResultErrorException with the network-empty text, a code other than
 * "0" gives HttpResultErrorException, and code "0" with null data gives HttpResultNullException.
 * The T & Any return type lets callers use the result without null checks.
 */
suspend fun <T> HttpResult<T>?.getResult(): T & Any = suspendCancellableCoroutine { continuation ->
    this?.also {
        // The constant is on the left, so a null code simply fails the comparison and takes the
        // error branch.
        if (SUCCESS_CODE == code) {
            data?.also { d ->
                continuation.resume(d)
            } ?: run {
                // 数据为Null
                continuation.resumeWithException(
                    HttpResultNullException(
                        message = BaseContext.getApplication().getString(
                            R.string.text_baselibs_data_empty
                        )
                    )
                )
            }
        } else {
            // 接口数据异常
            with(this) {
                val errorMessage = message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)
                // A missing code is reported as "-1". For example, code "1001" with message null
                // throws HttpResultErrorException("1001", unknown-error text).
                continuation.resumeWithException(HttpResultErrorException(code ?: "-1", errorMessage))
            }
        }
    } ?: run {
        // 没返回数据
        continuation.resumeWithException(HttpResultErrorException(message = BaseContext.getApplication().getString(R.string.text_travel_net_data_empty)))
    }
}
/**
 *  检查Result
 */
suspend fun HttpResult<Unit>?.checkResult() {
    // This follows the same rules as getResult, except that data is never checked, so a success
    // with null data returns normally.
    suspendCancellableCoroutine { continuation ->
        this?.also {
            if (SUCCESS_CODE == code) {
                // 成功
                continuation.resume(Unit)
            } else {
                // 接口数据异常
                with(this) {
                    val errorMessage = message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error)
                    continuation.resumeWithException(HttpResultErrorException(code ?: "-1", errorMessage))
                }
            }
        } ?: run {
            // 没返回数据
            continuation.resumeWithException(HttpResultErrorException(message = BaseContext.getApplication().getString(R.string.text_travel_net_data_empty)))
        }
    }
}
/**
 *  获取接口返回的数据 显示错误Toasty
 */
fun <T> HttpResult<T>?.callResult(success: (T) -> Unit) {
    // A null result throws through httpResultNull; other failures show a toast, and success runs
    // only with non-null data.
    this?.also {
        // A null code or any code other than "0" only shows a toast; nothing is thrown and success
        // is not called.
        if (SUCCESS_CODE == code) {
            data?.also { d ->
                // 成功数据
                success(d)
            } ?: run {
                // 数据为Null
                showErrorToasty(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
            }
        } else {
            // 接口数据异常
            with(this) {
                showErrorToasty(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
            }
        }
    } ?: run {
        // 没返回数据
        httpResultNull()
    }
}
/**
 *  获取接口返回的数据 error为错误后回调
 */
fun <T> HttpResult<T>?.callResult(success: (T) -> Unit, error: (errorMessage: String) -> Unit) {
    // Every failure except a null receiver reaches the error lambda, so the caller owns all error
    // display.
    this?.also {
        if (SUCCESS_CODE == code) {
            data?.also { d ->
                // 成功数据
                success(d)
            } ?: run {
                // 数据为Null
                error(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
            }
        } else {
            // 接口数据异常
            with(this) {
                error(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
            }
        }
    } ?: run {
        // 没返回数据
        httpResultNull()
    }
}
/**
 *  获取接口返回的数据 不需要任何额外数据 显示错误Toasty
 */
fun HttpResult<Void>?.callVoidResult(success: (voidResult: HttpResult<Void>) -> Unit) {
    // HttpResult<Void> can only carry null data, so the data check is skipped and success receives
    // the whole result, for example to read its message.
    this?.also {
        if (SUCCESS_CODE == code) {
            // 成功数据
            success(this)
        } else {
            // 接口数据异常
            with(this) {
                showErrorToasty(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
            }
        }
    } ?: run {
        // 没返回数据
        httpResultNull()
    }
}
/**
 *  获取接口返回的数据 不需要任何额外数据 error为错误后回调
 */
fun HttpResult<Void>?.callVoidResult(success: (voidResult: HttpResult<Void>) -> Unit, error: (errorMessage: String) -> Unit) {
    this?.also {
        if (SUCCESS_CODE == code) {
            // 成功数据
            success(this)
        } else {
            // 接口数据异常
            with(this) {
                error(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
            }
        }
    } ?: run {
        // 没返回数据
        httpResultNull()
    }
}
/**
 *  获取接口返回的非空数据 显示错误Toasty
 */
fun <T : Any> HttpResult<T>.callNotNullResult(success: (t: T) -> Unit) {
    // The receiver is non-null, so there is no httpResultNull path; a null HttpResult cannot be
    // passed here at all.
    if (SUCCESS_CODE == code) {
        data?.also { d ->
            // 成功数据
            success(d)
        } ?: run {
            // 数据为Null
            showErrorToasty(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
        }
    } else {
        // 接口数据异常
        with(this) {
            showErrorToasty(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
        }

    }
}
/**
 *  获取接口返回的非空数据 error为错误后回调
 */
fun <T : Any> HttpResult<T>.callNotNullResult(success: (t: T) -> Unit, error: (errorMessage: String) -> Unit) {
    if (SUCCESS_CODE == code) {
        // 成功数据
        data?.also { d ->
            success(d)
        } ?: run {
            // 数据为Null
            error(BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
        }
    } else {
        // 接口数据异常
        with(this) {
            error(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
        }

    }
}
/**
 *  获取接口返回的数据及code error为错误后回调
 */
fun <T : Any> HttpResult<T>.callResultWithCode(success: (t: T, code: String?) -> Unit, error: (errorMessage: String) -> Unit) {
    // Data is checked before code, and only "-1" counts as failure. With non-null data, codes "0",
    // "5" or null all call success with that code. Null data is an error whatever the code is, and
    // even the "-1" case falls back to the data-empty text.
    data?.also { d ->
        if ("-1" == code) {
            // 接口数据异常
            with(this) {
                error(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
            }
        } else {
            success(d, code)
        }
    } ?: run {
        // 数据为Null
        with(this) {
            error(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_data_empty))
        }
    }
}
/**
 *  获取接口返回的数据 不需要任何额外数据 error为错误后回调（带错误码）
 */
fun HttpResult<Void>.callNotResultWithErrorCode(success: (voidResult: HttpResult<Void>) -> Unit, error: (errorCode:String,errorMessage: String) -> Unit) {
    if (SUCCESS_CODE == code) {
        // 成功数据
        success(this)
    } else {
        // 接口数据异常
        with(this) {
            // A missing code is reported as "404" here, whereas getResult uses "-1", so callers
            // matching on codes must expect both.
            error(code ?: "404", message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
        }
    }
}
/**
 *  获取接口返回的数据 不需要任何额外数据 显示错误Toasty
 */
fun HttpResult<Void>.callVoidNotNullResult(success: (voidResult: HttpResult<Void>) -> Unit) {
    if (SUCCESS_CODE == code) {
        // 成功数据
        success(this)
    } else {
        // 接口数据异常
        with(this) {
            showErrorToasty(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
        }
    }
}
/**
 *  获取接口返回的数据 不需要任何额外数据 error为错误后回调
 */
fun HttpResult<Void>.callVoidNotNullResult(success: (voidResult: HttpResult<Void>) -> Unit, error: (errorMessage: String) -> Unit) {
    if (SUCCESS_CODE == code) {
        // 成功数据
        success(this)
    } else {
        // 接口数据异常
        with(this) {
            error(message ?: BaseContext.getApplication().getString(R.string.text_baselibs_unknow_error))
        }
    }
}
/**
 * 数据为Null
 */
fun httpResultNull(): Nothing {
    // This is used wherever the whole HttpResult is null: it stops the caller, and httpLaunch shows
    // a text different from the null-data case.
    throw HttpResultNullException(message = BaseContext.getApplication().getString(R.string.text_baselibs_return_data_error))
}
/**
 * Every success check compares exact strings against this value, so "00" or " 0" counts as
 * failure.
 */
const val SUCCESS_CODE = "0"

/**
 *  获取接口返回的非空数据, 其他情况抛出异常交给 httpLaunch 处理
 */
suspend fun <T> HttpResult<T>?.httpResultDispose(success: (T) -> Unit) = success(getResult())

/**
 *  获取接口返回的非空数据, 其他情况抛出异常交给 httpLaunch 处理
 */
suspend fun <T> HttpResult<T>?.nonNullData(success: (T) -> Unit) = success(getResult())
