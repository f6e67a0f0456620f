/*
 * Integration test that starts a Python order-service stub with argument 9001 and a Guice-built
 * Play application, then calls OrdersRestService and compares its asynchronous results with fixed
 * expected DTOs. The stub process, app and service are static, created once before all tests and
 * stopped after them.
 */
package ixsaza.orders;

import static org.junit.Assert.assertEquals;

import java.util.List;

import n_order_dtos.orders.orderlisting.OrderListingDTOs.*;
import n_order_dtos.orders.tna.TnaOrderDTOs.*;

import n_planning_tool_dtos.AccountDTOs;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import play.Application;
import play.inject.guice.GuiceApplicationBuilder;

public class OrdersRestServiceTest {

    private static Process stub;
    private static Application app;
    private static OrdersRestService service;

    @BeforeClass
    public static void start() throws Exception {
        stub = new ProcessBuilder("python3", "stubs/order_service.py", "9001").start();
        // Blocks until the stub writes its first byte to stdout, so no request is sent before the
        // stub is ready.
        stub.getInputStream().read(); // waits for "ready"
        app = new GuiceApplicationBuilder().build();
        service = app.injector().instanceOf(OrdersRestService.class);
    }

    @AfterClass
    public static void stop() {
        stub.destroy();
        app.asScala().stop();
    }

    @Test
    public void getOrders() throws Exception {
        OrderListingResponseDTO page = service.getOrders(new AccountDTOs.AccountId(1), new OrderListingRequestDTO(1, 2))
                .toCompletableFuture().get();
        // Page 1 of size 2, counting from 0, starts at the third order, so with three orders in
        // total only A-3 comes back.
        assertEquals(new OrderListingResponseDTO(List.of(new OrderListingDTO(13, "A-3")), 3), page);
    }

    @Test
    public void getTNAInfo() throws Exception {
        TnaOrderInfoByOTLIdResponseDTO infos = service.getTNAInfo(new TnaOrderInfoByOTLIdRequestDTO(List.of(12L, 21L)))
                .toCompletableFuture().get();
        assertEquals(new TnaOrderInfoByOTLIdResponseDTO(List.of(new TnaOrderInfoDTO(12, "DELAYED"), new TnaOrderInfoDTO(21, "DONE"))), infos);
    }

}
