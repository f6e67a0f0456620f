/*
 * Calls a remote order service over HTTP through Play's WSClient. Each method joins the configured
 * base address to a fixed path, posts its request DTO as JSON, and returns a stage that completes
 * with the body mapped by Jackson into the matching response DTO.
 */
package ixsaza.orders;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.util.concurrent.CompletionStage;

import n_order_dtos.orders.orderlisting.OrderListingDTOs;
import n_order_dtos.orders.tna.TnaOrderDTOs;

import n_planning_tool_dtos.AccountDTOs;

import play.libs.Json;
import play.libs.ws.WSClient;
import play.libs.ws.WSResponse;

import util.Configurations;

/**
 * Guice keeps one instance per injector, so the base URL is read only once.
 */
@Singleton
class OrdersRestServiceImpl implements OrdersRestService {

    private final WSClient wsClient;
    private final String serviceUrl;
    /**
     * Shared by every call; an ObjectMapper can serve many threads once configured.
     */
    private static final ObjectMapper om = new ObjectMapper();

    private static final String ORDER_LISTING_BY_ACCOUNT_ID = "/api/v1/orders/listing/";
    private static final String TNA_ORDER_INFO_BY_OTLIds = "/api/v1/orders/tnaDetails/byOTLIds";

    @Inject
    OrdersRestServiceImpl(WSClient wsClient) {
        this.wsClient = wsClient;
        this.serviceUrl = Configurations.getString("n-order-service-url");
    }

    /**
     * Maps the already parsed JSON tree to the given type rather than parsing raw text again.
     */
    private <T> T parseTo(WSResponse response, Class<T> type) {
        return om.convertValue(response.asJson(), type);
    }

    @Override
    public CompletionStage<OrderListingDTOs.OrderListingResponseDTO> getOrders(AccountDTOs.AccountId accountId, OrderListingDTOs.OrderListingRequestDTO dto) {
        // The account id follows the listing path directly, so an id of 42 gives the path
        // /api/v1/orders/listing/42.
        return wsClient
                .url(this.serviceUrl + ORDER_LISTING_BY_ACCOUNT_ID + accountId.getId())
                .post(Json.toJson(dto))
                .thenApply(e -> parseTo(e, OrderListingDTOs.OrderListingResponseDTO.class));
    }

    @Override
    public CompletionStage<TnaOrderDTOs.TnaOrderInfoByOTLIdResponseDTO> getTNAInfo(TnaOrderDTOs.TnaOrderInfoByOTLIdRequestDTO dto) {
        return
                wsClient
                        .url(this.serviceUrl + TNA_ORDER_INFO_BY_OTLIds)
                        .post(Json.toJson(dto))
                        .thenApply(e -> parseTo(e, TnaOrderDTOs.TnaOrderInfoByOTLIdResponseDTO.class));
    }

}
