/*
 * Records for asking TNA statuses by a list of otlIds and getting id-status pairs back.
 */
package n_order_dtos.orders.tna;

import java.util.List;

public class TnaOrderDTOs {

    public record TnaOrderInfoByOTLIdRequestDTO(List<Long> otlIds) {}

    public record TnaOrderInfoDTO(long otlId, String tnaStatus) {}

    public record TnaOrderInfoByOTLIdResponseDTO(List<TnaOrderInfoDTO> tnaOrderInfos) {}

}
