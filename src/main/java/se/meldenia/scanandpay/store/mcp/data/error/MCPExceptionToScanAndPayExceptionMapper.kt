/*
 * Turns any Throwable into a ScanAndPayException: one that already is passes through unchanged, a
 * Retrofit HTTP 404 becomes ItemNotFoundException, and everything else becomes
 * UnknownErrorException.
 */
package se.meldenia.scanandpay.store.mcp.data.error

import retrofit2.HttpException

import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.mapper.Mapper

object MCPExceptionToScanAndPayExceptionMapper : Mapper<Throwable, ScanAndPayException> {

    override fun map(input: Throwable): ScanAndPayException =
        when {
            input is ScanAndPayException -> input
            input is HttpException && input.code() == 404 -> ScanAndPayException.ItemNotFoundException
            else -> ScanAndPayException.UnknownErrorException
        }
}
