package n_order_dtos.orders.orderlisting;

import java.util.List;

public class OrderListingDTOs {

    /** Page counts from 0. */
    public record OrderListingRequestDTO(int page, int pageSize) {}

    public record OrderListingDTO(long otlId, String orderNo) {}

    /** One page of the account's orders; total counts all of them. */
    public record OrderListingResponseDTO(List<OrderListingDTO> orders, int total) {}

}
