// Stand-in for Bukkit's plugin.yml description: the authors that Kredi prints.
package org.bukkit.plugin;

import java.util.List;

public class PluginDescriptionFile {
	
	final List<String> authors;
	
	public PluginDescriptionFile(List<String> authors){
		this.authors = authors;
	}
	
	public List<String> getAuthors(){
		return authors;
	}
	
}
