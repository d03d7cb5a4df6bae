-- Views, loaded after every table file.

-- mergeTray.domain.WcsBaseContainerInfoAllView: every pallet in stock, the pallets of
-- wcs_base_container_info together with the pallets merged onto them
-- (wcs_base_container_info_group). wbci_id is the wcs_base_container_info row that carries the
-- location and task: its own id for a stock row, the main pallet's id for a merged one.
-- abc_classify comes from the pallet's location.
CREATE OR REPLACE VIEW wcs_base_container_info_all_view AS
SELECT ci.id, ci.box_id, ci.location_id, ci.task_id, ci.state, ci.product_code, ci.product_name,
       ci.classify, ci.specifications, ci.unit, ci.product_num, ci.lock_state, ci.batch_no,
       ci.lotno, ci.production_date, ci.expired_date, ci.in_out_state, ci.start_position,
       ci.end_position, ci.priority, ci.location, ci.weight, ci.cable_number, ci.color,
       ci.extent, ci.tunnel, wl.abc_classify, ci.wheel_code, ci.k1, ci.k2, ci.k3, ci.ea1, ci.ea2,
       ci.result_indicator, ci.production_order, ci.market_order, ci.line_code, ci.machine_code,
       ci.is_main, ci.id AS wbci_id
FROM wcs_base_container_info ci
LEFT JOIN wcs_base_location wl ON wl.id = ci.location_id
UNION ALL
SELECT cg.id, cg.box_id, cg.location_id, cg.task_id, cg.state, cg.product_code, cg.product_name,
       cg.classify, cg.specifications, cg.unit, cg.product_num, cg.lock_state, cg.batch_no,
       cg.lotno, cg.production_date, cg.expired_date, cg.in_out_state, cg.start_position,
       cg.end_position, cg.priority, cg.location, cg.weight, cg.cable_number, cg.color,
       cg.extent, cg.tunnel, wl.abc_classify, cg.wheel_code, cg.k1, cg.k2, cg.k3, cg.ea1, cg.ea2,
       cg.result_indicator, cg.production_order, cg.market_order, cg.line_code, cg.machine_code,
       cg.is_main, cg.wbci_id
FROM wcs_base_container_info_group cg
LEFT JOIN wcs_base_location wl ON wl.id = cg.location_id;
