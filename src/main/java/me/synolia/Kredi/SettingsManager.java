/*
 * Holds one shared pair of YAML documents for the plugin: config.yml, copied from the jar's
 * resource when absent, and data.yml, read only if present. setup must run before the getters or
 * saveData, since every field but instance stays null until then; an IOException is only logged,
 * leaving config or data empty.
 */
package me.synolia.Kredi;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {
	
	static SettingsManager instance = new SettingsManager();
	YamlConfiguration config;
	YamlConfiguration data;
	File dfile;
	
	public static SettingsManager getInstance(){
		return instance;
	}
	
	public void setup(JavaPlugin plugin){
		File cfile = new File(plugin.getDataFolder(), "config.yml");
		config = new YamlConfiguration();
		data = new YamlConfiguration();
		dfile = new File(plugin.getDataFolder(), "data.yml");
		try{
			// The default config.yml is written when there is none, so that it can be changed.
			if(!cfile.exists()){
				plugin.getDataFolder().mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), cfile.toPath());
			}
			config.load(cfile);
			// Without data.yml, data stays empty until saveData writes the file.
			if(dfile.exists()){
				data.load(dfile);
			}
		}catch(IOException e){
			Bukkit.getLogger().severe("Dosyalar Yuklenemedi !");
		}
	}
	
	public YamlConfiguration getData(){
		return data;
	}
	
	public void saveData(){
		try{
			data.save(dfile);
		}catch(IOException e){
			Bukkit.getLogger().severe("data.yml Kaydedilemedi !");
		}
	}
	
	public YamlConfiguration getConfig(){
		return config;
	}
	
}
