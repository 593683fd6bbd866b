/*
 * Three integer options, copied unchanged into native TransferOptions by the converter.
 */
package app.annotation.model

class TransferParams {

	var invert = 0
	var scalePolicy = 0
	var rotation = 0
}
