/*
 * All three tests share one context built from applicationContext.xml, which the Spring test
 * framework caches and reuses for every class naming the same locations. The first test compares
 * classpath scanning with the beans the context holds. The second compares statement ids quoted in
 * the main sources with the MyBatis configuration of both session factories. The third reads,
 * updates and reads back settings through EnvUtil, and resolves a message through MsgUtil.
 */
package com.valdaza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valdaza.config.generic.EnvConfig;
import com.valdaza.util.generic.EnvUtil;
import com.valdaza.util.generic.MsgUtil;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.ibatis.session.SqlSessionFactory;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationBeanNameGenerator;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * The shipped configuration over an in-memory database: every bean, every mapped statement, the seed rows.
 */
@SpringJUnitConfig(locations = "classpath:applicationContext.xml")
class ApplicationContextTest {

	@Autowired
	private ApplicationContext context;

	@Autowired
	private EnvUtil envUtil;

	@Test
	void createsEveryComponentOfTheTree() throws Exception {
		// Passing true keeps the default filters, so concrete classes carrying @Component, or a
		// stereotype built on it such as @Service or @Repository, are found.
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(true);
		Set<BeanDefinition> components = scanner.findCandidateComponents("com.valdaza");
		// The check uses a floor rather than an exact count, so a scan that finds nothing under
		// the package fails instead of passing with an empty loop.
		assertTrue(components.size() > 90);
		BeanDefinitionRegistry registry = (BeanDefinitionRegistry) context.getAutowireCapableBeanFactory();
		for (BeanDefinition component : components) {
			// Recomputes the name annotation scanning would give the bean (the annotation's value,
			// or the simple class name with a lowercase first letter) and looks it up. getBean
			// throws for an unknown name and creates lazy beans, so a bean that cannot be built
			// fails here, with the class name as the message.
			assertNotNull(context.getBean(AnnotationBeanNameGenerator.INSTANCE.generateBeanName(component, registry)), component.getBeanClassName());
		}
	}

	@Test
	void mapsEveryStatementTheDaosName() throws Exception {
		// Captures every double-quoted string beginning with com-ics-, the prefix of the statement
		// ids the DAO sources quote.
		Pattern statementId = Pattern.compile("\"(com-ics-[^\"]+)\"");
		// The TreeSet drops ids quoted in several files and keeps the missing list sorted for a
		// readable failure.
		Set<String> ids = new TreeSet<>();
		// The path is relative to the working directory, so the test must run from the module root
		// that contains src/main/java.
		try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList())) {
				for (String line : Files.readAllLines(file)) {
					Matcher matcher = statementId.matcher(line);
					// Lines whose trimmed text starts with * are skipped, so ids quoted inside
					// Javadoc or block-comment bodies are not required.
					while (matcher.find() && !line.trim().startsWith("*")) {
						ids.add(matcher.group(1));
					}
				}
			}
		}
		// Another floor, guarding against the pattern or the path silently matching almost
		// nothing.
		assertTrue(ids.size() > 300);
		for (String name : new String[] { "sqlSessionFactoryIcs", "batchSqlSessionFactoryIcs" }) {
			SqlSessionFactory factory = context.getBean(name, SqlSessionFactory.class);
			// Collects every id the factory's Configuration lacks before asserting, so one failure
			// lists them all under the factory's bean name.
			List<String> missing = ids.stream().filter(id -> !factory.getConfiguration().hasStatement(id)).collect(Collectors.toList());
			assertEquals(List.of(), missing, name);
		}
	}

	@Test
	void readsSeededSettingsAndMessages() throws Exception {
		// The seeded scan tool URL must use the port on which TestStandIns.tsc() starts the
		// console.
		assertEquals("http://localhost:18080", envUtil.getEvnByCode(envUtil.getEvnByCate(EnvConfig.CATE.SCANTOOL),
				EnvConfig.SCANTOOLPARAMETER.URL).getCodeValue());
		// No test transaction wraps this method, so the new housekeeping cron value is written
		// through EnvUtil and then read back through the same category lookup.
		envUtil.updateCodeValueByKeys(EnvConfig.CATE.SCHEDULE, EnvConfig.SCHEDULE_CODE.HOUSEKEEPING, "0 0 3 * * *");
		assertEquals("0 0 3 * * *", envUtil.getEvnByCode(envUtil.getEvnByCate(EnvConfig.CATE.SCHEDULE),
				EnvConfig.SCHEDULE_CODE.HOUSEKEEPING).getCodeValue());
		// A non-null text for ER06000 shows that the message table was seeded and that MsgUtil can
		// read it.
		assertNotNull(MsgUtil.getMsg("ER06000"));
	}
}
