/*
 * Contract for a serializable panel that draws itself from a configuration map, reports whether it
 * has done so, and can redraw from a new map.
 */
package cn.valtezo.hrt.frame;

import java.io.Serializable;
import java.util.Map;

public interface ExecutorTabPanel extends Serializable {
	public void paintContainerPanel(Map<String, ?> configMap);

	public boolean isPainted();

	public void repaintContainerPanel(Map<String, ?> configMap);
}
