/*
 * Lombok bean of nullable Float mean/qmes pairs and two string codes; setters return this, so they
 * chain.
 */
package com.melrelia.wcs.domain.ke;

import lombok.Data;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@Data
public class ProductCodeRealityKE {
	private Float k1Mean;
	private Float k1qmes;
	private Float ea1Mean;
	private Float ea1qmes;
	private Float ea2Mean;
	private Float ea2qmes;
	private String marketOrder;
	private String lineCode;
}
