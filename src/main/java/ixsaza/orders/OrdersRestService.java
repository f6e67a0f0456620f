/*
 * Declares the asynchronous client for the order service: one call lists an account's orders, the
 * other posts a TNA details request.
 */
package ixsaza.orders;

import com.google.inject.ImplementedBy;

import java.util.concurrent.CompletionStage;

import n_order_dtos.orders.orderlisting.OrderListingDTOs;
import n_order_dtos.orders.tna.TnaOrderDTOs;

import n_planning_tool_dtos.AccountDTOs;

/**
 * Guice injects OrdersRestServiceImpl for this interface unless a module binds another.
 */
@ImplementedBy(OrdersRestServiceImpl.class)
public interface OrdersRestService {

    CompletionStage<OrderListingDTOs.OrderListingResponseDTO> getOrders(AccountDTOs.AccountId id, OrderListingDTOs.OrderListingRequestDTO dto);

    CompletionStage<TnaOrderDTOs.TnaOrderInfoByOTLIdResponseDTO> getTNAInfo(TnaOrderDTOs.TnaOrderInfoByOTLIdRequestDTO dto);

}
