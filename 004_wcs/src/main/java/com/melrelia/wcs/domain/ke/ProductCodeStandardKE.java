/*
 * Chainable Lombok bean of five mean/max Float pairs; boxed fields stay null until set, not zero.
 */
package com.melrelia.wcs.domain.ke;

import lombok.Data;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Data
public class ProductCodeStandardKE {
	private Float k1Mean;
	private Float k1Max;
	private Float k2Mean;
	private Float k2Max;
	private Float k3Mean;
	private Float k3Max;
	private Float e1Mean;
	private Float e1Max;
	private Float e2Mean;
	private Float e2Max;
}
