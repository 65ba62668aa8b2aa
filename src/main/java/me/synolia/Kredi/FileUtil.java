package me.synolia.Kredi;

public class FileUtil {
	
	SettingsManager manager = SettingsManager.getInstance();
	/**
	 * This single shared instance is created when the class loads.
	 */
	static FileUtil util = new FileUtil();
	
	public static FileUtil getUtil(){
		return util;
	}
	
	// Stored credit for the player, or null when there is no integer entry
	public Integer getKredi(String name){
		if(manager.getData().isInt(name)){
			return (Integer)manager.getData().get(name);
		}else{
			return null;
		}
	}
}
