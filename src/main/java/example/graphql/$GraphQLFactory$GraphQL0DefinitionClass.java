/*
 * Describes the GraphQL bean to the Micronaut bean context without building its full definition:
 * it names the bean type, the definition class and the bean's annotation metadata, and only load()
 * creates the definition object. The metadata is built once in a static field and shared by every
 * instance. The static block registers the PublicApi annotation type when the class initialises,
 * before the metadata can be read.
 */
package example.graphql;

import graphql.GraphQL;
import graphql.PublicApi;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Class reference for: graphql.GraphQL, produced by example.graphql.GraphQLFactory.graphQL
 *
 */
public class $GraphQLFactory$GraphQL0DefinitionClass extends AbstractBeanDefinitionReference {

	/**
	 * The maps list Bean, Singleton and PublicApi as the bean's annotations and Scope as a
	 * stereotype; the last map links Scope to Singleton, which makes the bean a singleton.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
		(Map)AnnotationUtil.internMapOf(
			"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP),
		(Map)AnnotationUtil.internMapOf(
			"javax.inject.Scope", Collections.EMPTY_MAP),
		(Map)AnnotationUtil.internMapOf(
			"javax.inject.Scope", Collections.EMPTY_MAP),
		(Map)AnnotationUtil.internMapOf(
			"io.micronaut.context.annotation.Bean", Collections.EMPTY_MAP,
			"javax.inject.Singleton", Collections.EMPTY_MAP, "graphql.PublicApi", Collections.EMPTY_MAP),
		(Map)AnnotationUtil.internMapOf(
			"javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));

	static {
		// Runs once, when the class initialises.
		DefaultAnnotationMetadata.registerAnnotationType($micronaut_load_class_value_0());
	}

	/**
	 * If PublicApi cannot be loaded, this falls back to the class name. The reference then still
	 * initialises. Catching Throwable also covers NoClassDefFoundError.
	 */
	static AnnotationClassValue $micronaut_load_class_value_0() {
		try {
			return new AnnotationClassValue(PublicApi.class);
		}
		catch (Throwable throwable) {
			return new AnnotationClassValue("graphql.PublicApi");
		}
	}

	/**
	 * Both names are passed as strings, so neither class has to be loaded until it is needed.
	 */
	public $GraphQLFactory$GraphQL0DefinitionClass() {
		super(
			"graphql.GraphQL",
			"example.graphql.$GraphQLFactory$GraphQL0Definition");
	}

	@Override
	public BeanDefinition load() {
		// Each call builds a fresh definition object.
		return new $GraphQLFactory$GraphQL0Definition();
	}

	@Override
	public Class getBeanDefinitionType() {
		return $GraphQLFactory$GraphQL0Definition.class;
	}

	@Override
	public Class getBeanType() {
		// This is the type the context matches when a GraphQL bean is asked for.
		return GraphQL.class;
	}

	@Override
	public AnnotationMetadata getAnnotationMetadata() {
		return $ANNOTATION_METADATA;
	}

}
