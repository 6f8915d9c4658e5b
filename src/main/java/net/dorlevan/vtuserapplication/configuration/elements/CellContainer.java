/*
 * Gives indexed access to cells together with how many there are.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

public interface CellContainer
{
	ConfigurationVisualItemVTCell getCell(int index);

	int getCellsCount();
}
