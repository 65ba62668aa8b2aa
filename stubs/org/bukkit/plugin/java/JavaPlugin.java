// Stand-in for Bukkit's plugin base: its description and data folder, handed in by the start.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	
	File dataFolder;
	PluginDescriptionFile description;
	
	public void init(File dataFolder, PluginDescriptionFile description){
		this.dataFolder = dataFolder;
		this.description = description;
	}
	
	/**
	 * Abstract here; Bukkit's JavaPlugin gives an empty onEnable.
	 */
	public abstract void onEnable();
	
	public PluginDescriptionFile getDescription(){
		return description;
	}
	
	public File getDataFolder(){
		return dataFolder;
	}
	
}
