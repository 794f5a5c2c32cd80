/*
 * Converts a remote ExtendaProduct into an MCPDBProduct stamped with the constructor's receiptId,
 * so each receipt needs its own instance. Nullable fields get defaults: empty strings for ean and
 * brand, -1 for environmentInfo and ageLimit, 0 for noOfItems, and false for onlyDelete and
 * verifyPriceOrWeight. A defaulted noOfItems of 0 later makes the row's quantity and price totals
 * in MCPDBCombinedProductToRow2Mapper zero. The other fields are copied unchanged.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.remote.extenda.model.ExtendaProduct
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBProduct

class MCPProductToMCPDBProductMapper(
    private val receiptId: Int
) : Mapper<ExtendaProduct, MCPDBProduct> {

    override fun map(input: ExtendaProduct): MCPDBProduct =
        MCPDBProduct(
            id = input.id,
            receiptId = receiptId,
            description = input.description,
            quantity = input.quantity,
            rowIndex = input.rowIndex,
            ean = input.ean ?: "",
            brand = input.brand ?: "",
            currentPrice = input.currentPrice,
            ordinaryPrice =  input.ordinaryPrice,
            currentPriceType =  input.currentPriceType,
            depositValue =  input.depositValue,
            comparisonPrice =  input.comparisonPrice,
            comparisonPriceFactor =  input.comparisonPriceFactor,
            unitType =  input.unitType,
            environmentInfo =  input.environmentInfo ?: -1,
            ageLimit =  input.ageLimit ?: -1,
            noOfItems = input.noOfItems ?: 0,
            deleted = input.deleted,
            onlyDelete = input.onlyDelete ?: false,
            verifyPriceOrWeight = input.verifyPriceOrWeight ?: false,
            rowTotal = input.rowTotal,
            rowDepositValue = input.rowDepositValue,
            unitPrice = input.unitPrice,
            priceOrWeight = input.priceOrWeight,
            offerText = input.offerText
        )
}
