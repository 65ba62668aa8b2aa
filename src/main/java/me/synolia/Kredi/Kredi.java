/*
 * Plugin entry point. On enable it prepares the shared settings, registers the kredi executor and
 * the join listener, announces itself, then loads the chat prefix.
 */
package me.synolia.Kredi;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Kredi extends JavaPlugin{
	
	SettingsManager manager = SettingsManager.getInstance();
	static String PREFIX;
	
	@Override
	public void onEnable() {
		// Runs first because the prefix lookup below reads config through this manager.
		manager.setup(this);
		registerCommands();
		registerListener();
		Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "Kredi by " + ChatColor.YELLOW + this.getDescription().getAuthors() + ChatColor.AQUA + " Aktif !");
		// If the lookup or colour translation throws, PREFIX keeps its old value and only a severe
		// log line is written.
		try{
			PREFIX = ChatColor.translateAlternateColorCodes('&', manager.getConfig().getString("PREFIX"));
		}catch(Exception e){
			Bukkit.getLogger().severe("Prefix Configten Yuklenirken Bir Sorun Olustu !");
		}
	}
	
	public void registerCommands(){
		Bukkit.getPluginCommand("kredi").setExecutor(new Commands());
	}
	
	public void registerListener(){
		Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), this);
	}
	
	public SettingsManager getSettings(){
		return manager;
	}
	
}
